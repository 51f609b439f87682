/*
 * Holds five sign-up answers (name, phone, country, company sector and company size) and parcels
 * them as five strings.
 */
package com.brivinia.runrunit.model

import android.os.Parcel
import android.os.Parcelable

class EnterpriseSignUpCompleteJson(
    val name: String,
    val phone: String,
    val country: String,
    val company_sector: String,
    val company_size: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnterpriseSignUpCompleteJson> {
            override fun createFromParcel(input: Parcel) = with(input) {
                // Reads back in the exact order that writeToParcel writes. All five slots are
                // strings, so reordering either side would silently swap values instead of
                // failing. Each !! throws if a slot holds null.
                EnterpriseSignUpCompleteJson(
                    input.readString()!!,
                    input.readString()!!,
                    input.readString()!!,
                    input.readString()!!,
                    input.readString()!!
                )
            }

            override fun newArray(size: Int): Array<EnterpriseSignUpCompleteJson?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        // This order must match createFromParcel: name, phone, country, sector, size.
        writeString(name)
        writeString(phone)
        writeString(country)
        writeString(company_sector)
        writeString(company_size)
    }
}

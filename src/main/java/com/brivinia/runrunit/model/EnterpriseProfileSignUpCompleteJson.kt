/*
 * Carries a single master user position string and parcels it as one string.
 */
package com.brivinia.runrunit.model

import android.os.Parcel
import android.os.Parcelable

class EnterpriseProfileSignUpCompleteJson(val master_user_position: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EnterpriseProfileSignUpCompleteJson> {
            override fun createFromParcel(input: Parcel) = with(input) {
                // The !! throws NullPointerException if the parcel holds a null string at this
                // position, so no object with a null position is built.
                EnterpriseProfileSignUpCompleteJson(input.readString()!!)
            }

            override fun newArray(size: Int): Array<EnterpriseProfileSignUpCompleteJson?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        writeString(master_user_position)
    }
}

/*
 * Carries the signed-up user's name across a Parcel by writing and reading that one string.
 */
package com.brivinia.runrunit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The user part of the sign-up qualification (SignUpQualify): the user's name.
 */
class UserSignUpCompleteJson(val name: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserSignUpCompleteJson> {
            override fun createFromParcel(input: Parcel) = with(input) {
                // A null string in the parcel throws here, so name is never null after reading.
                UserSignUpCompleteJson(input.readString()!!)
            }

            override fun newArray(size: Int): Array<UserSignUpCompleteJson?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        writeString(name)
    }
}

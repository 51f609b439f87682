/*
 * Holds an SSO token's access and refresh strings, creation time, lifetime and type, and parcels
 * them field by field.
 */
package com.brivinia.runrunit.model

import android.os.Parcel
import android.os.Parcelable

class SsoToken(val accessToken: String,
               val createdAt: Long,
               val expiresIn: Int,
               val refreshToken: String,
               val tokenType: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SsoToken> = object : Parcelable.Creator<SsoToken> {
            override fun createFromParcel(input: Parcel) = with(input) {
                // Reads strictly in write order: string, long, int, string, string. Any mismatch
                // with writeToParcel shifts every later field. The !! throws if a string slot
                // holds null.
                SsoToken(readString()!!, readLong(), readInt(), readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<SsoToken?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(accessToken)
        writeLong(createdAt)
        writeInt(expiresIn)
        writeString(refreshToken)
        writeString(tokenType)
    }
}

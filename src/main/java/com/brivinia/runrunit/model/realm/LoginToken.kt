/*
 * Holds the five fields of a login token, which Gson maps from snake_case JSON keys, and passes
 * them between components as a Parcelable.
 */
package com.brivinia.runrunit.model.realm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginToken(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("token_type") val tokenType: String) : Parcelable {

    /** Parcelable methods */

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (string, long, long, string, string) must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeLong(createdAt)
        parcel.writeLong(expiresIn)
        parcel.writeString(refreshToken)
        parcel.writeString(tokenType)

    }

    class Creator : Parcelable.Creator<LoginToken> {
        override fun createFromParcel(`in`: Parcel): LoginToken {
            // Each !! throws a NullPointerException if the parcel holds a null string at that
            // position; writes from this class never supply one, because the properties are
            // non-null.
            return LoginToken(`in`.readString()!!,
                `in`.readLong(),
                `in`.readLong(),
                `in`.readString()!!,
                `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<LoginToken?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginToken> = Creator()
    }
}

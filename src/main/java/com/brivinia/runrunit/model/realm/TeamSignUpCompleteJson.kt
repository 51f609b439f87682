/*
 * Wraps a single name so it can be passed between Android components as a Parcelable.
 */
package com.brivinia.runrunit.model.realm

import android.os.Parcel
import android.os.Parcelable

class TeamSignUpCompleteJson(var name: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamSignUpCompleteJson> {
        override fun createFromParcel(parcel: Parcel): TeamSignUpCompleteJson {
            // The !! relies on name being a non-null String, so writeToParcel never writes null.
            return TeamSignUpCompleteJson(
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TeamSignUpCompleteJson?> {
            return arrayOfNulls(size)
        }
    }

}

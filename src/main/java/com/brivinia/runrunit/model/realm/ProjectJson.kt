/*
 * Wraps a single project name as a Parcelable whose parcel holds only that string; ClientJson
 * writes and reads these inline after its project count.
 */
package com.brivinia.runrunit.model.realm

import android.os.Parcel
import android.os.Parcelable

class ProjectJson (var name: String) : Parcelable {

    /** Parcelable methods */

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator: Parcelable.Creator<ProjectJson> {
        override fun newArray(p0: Int): Array<ProjectJson?> {
            return arrayOfNulls(p0)
        }

        override fun createFromParcel(`in`: Parcel): ProjectJson {
            // Throws if the parcel holds null at this position.
            val name = `in`.readString()!!
            return ProjectJson(name)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ProjectJson> = Creator()
    }
}

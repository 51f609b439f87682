/*
 * Carries a client name and its project list between Android components as a Parcelable. The
 * parcel holds the name, then the project count, then each project's fields in list order, and
 * Creator reads them back in that same order.
 */
package com.brivinia.runrunit.model.realm

import android.os.Parcel
import android.os.Parcelable

class ClientJson (var name: String, var projects: List<ProjectJson>) : Parcelable {

    /* Parcelable methods */

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeInt(this.projects.size)
        for (project in projects){
            project.writeToParcel(parcel, 0)
        }
    }

    class Creator: Parcelable.Creator<ClientJson> {
        override fun newArray(p0: Int): Array<ClientJson?> {
            return arrayOfNulls(p0)
        }

        override fun createFromParcel(`in`: Parcel): ClientJson {
            val name = `in`.readString()!!
            val count = `in`.readInt()
            val projects = ArrayList<ProjectJson>(count)
            // Runs count times, so a count of 2 gives two ProjectJson reads and a count of 0 gives
            // an empty list.
            for (i in count downTo 1){
                projects.add(ProjectJson.CREATOR.createFromParcel(`in`))
            }
            return ClientJson(name, projects)
        }
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ClientJson> = Creator()
    }
}

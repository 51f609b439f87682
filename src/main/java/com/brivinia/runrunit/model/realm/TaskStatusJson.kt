/*
 * Carries a task status's group, default flag and name between Android components as a Parcelable,
 * written and read in the same three-field order.
 */
package com.brivinia.runrunit.model.realm

import android.os.Parcel
import android.os.Parcelable

class TaskStatusJson(
        var status_group: String,
        var is_default: Boolean,
        var name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status_group)
        // The boolean is stored as an int: true writes 1, and any nonzero value reads back as
        // true.
        parcel.writeInt(if (is_default) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskStatusJson> {
        override fun createFromParcel(parcel: Parcel): TaskStatusJson {
            return TaskStatusJson(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TaskStatusJson?> {
            return arrayOfNulls(size)
        }
    }

}

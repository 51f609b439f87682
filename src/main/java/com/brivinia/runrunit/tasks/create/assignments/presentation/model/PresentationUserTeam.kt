/*
 * Describes one user listed under a team and makes it Parcelable. writeToParcel and the private
 * Parcel constructor must handle the eleven fields in the same order, because a Parcel is read
 * sequentially with no field names. The last four fields are client-side flags that travel with
 * the row.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.brivinia.runrunit.core.defaults.DefaultValues

data class PresentationUserTeam(
    var remoteId: String = DefaultValues.UNINITIALIZED.asString(),
    var teamId: Long = DefaultValues.UNINITIALIZED.asLong(),
    var name: String = DefaultValues.UNINITIALIZED.asString(),
    var avatarLargeUrl: String = DefaultValues.UNINITIALIZED.asString(),
    var avatarUrl: String = DefaultValues.UNINITIALIZED.asString(),
    var teamName: String = DefaultValues.UNINITIALIZED.asString(),
    var position: String = DefaultValues.UNINITIALIZED.asString(),

    //Local
    var select: Boolean = false,
    var enable: Boolean = true,
    var working_on: Boolean = false,
    var is_closed: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(remoteId)
        // teamId is the only Long, so it must be read with readLong at exactly this second
        // position.
        dest.writeLong(teamId)
        dest.writeString(name)
        dest.writeString(avatarLargeUrl)
        dest.writeString(avatarUrl)
        dest.writeString(teamName)
        dest.writeString(position)
        // Each flag is stored as an Int, 1 for true and 0 for false, and the constructor maps any
        // non-zero value back to true; for example enable = true goes out as 1 and comes back
        // true.
        dest.writeInt(if (select) 1 else 0)
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(if (working_on) 1 else 0)
        dest.writeInt(if (is_closed) 1 else 0)
    }

    class Creator : Parcelable.Creator<PresentationUserTeam> {
        override fun createFromParcel(parcel: Parcel): PresentationUserTeam {
            return PresentationUserTeam(parcel)
        }

        override fun newArray(size: Int): Array<PresentationUserTeam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresentationUserTeam> = Creator()
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Each of the six string reads uses !!, so a
     * null at any of them throws a NullPointerException instead of building a row.
     */
    private constructor(parcel: Parcel) : this(
        remoteId = parcel.readString()!!,
        teamId = parcel.readLong(),
        name = parcel.readString()!!,
        avatarLargeUrl = parcel.readString()!!,
        avatarUrl = parcel.readString()!!,
        teamName = parcel.readString()!!,
        position = parcel.readString()!!,
        select = parcel.readInt() != 0,
        enable = parcel.readInt() != 0,
        working_on = parcel.readInt() != 0,
        is_closed = parcel.readInt() != 0
    )
}

/*
 * Wraps an invite email address so it can be passed between Android components as a Parcelable.
 * writeToParcel writes the single string and the private Parcel constructor reads it back through
 * CREATOR.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.brivinia.runrunit.core.defaults.DefaultValues

data class PresentationUserInvite(
    var email: String = DefaultValues.UNINITIALIZED.asString()
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
    }

    class Creator : Parcelable.Creator<PresentationUserInvite> {
        override fun createFromParcel(parcel: Parcel): PresentationUserInvite {
            return PresentationUserInvite(parcel)
        }

        override fun newArray(size: Int): Array<PresentationUserInvite?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PresentationUserInvite> = Creator()
    }

    /**
     * The !! throws if the parcel holds a null string at that position.
     */
    private constructor(parcel: Parcel) : this(
        email = parcel.readString()!!
    )
}

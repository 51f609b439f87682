/*
 * Bundles the signed-up user, their enterprise and the invited users. It parcels them as two
 * nested parcelables followed by a count and then that many invites written one after another.
 */
package com.brivinia.runrunit.model

import android.os.Parcel
import android.os.Parcelable
import com.brivinia.runrunit.model.realm.RealmEnterprise
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserInvite

class SignUpCompleteResponse (
        val user: RealmUser,
        val enterprise: RealmEnterprise,
        var invited_users: List<PresentationUserInvite>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignUpCompleteResponse> {
            override fun createFromParcel(input: Parcel) = with(input) {
                // Both records are read with this class's class loader. The !! throws if a null
                // was written at that position.
                val user: RealmUser = input.readParcelable(SignUpCompleteResponse::class.java.classLoader)!!
                val enterprise: RealmEnterprise = input.readParcelable(SignUpCompleteResponse::class.java.classLoader)!!
                // The count written first by writeToParcel sizes the list and drives the loop. A
                // count of 2 reads two invites in turn, and a count of 0 gives an empty list.
                var count = input.readInt()
                val invitedUsers = ArrayList<PresentationUserInvite>(count)
                while (count != 0) {
                    // Each invite is read straight through PresentationUserInvite.CREATOR with no
                    // per-item type header, which matches the direct writeToParcel calls on the
                    // write side.
                    invitedUsers.add(PresentationUserInvite.CREATOR.createFromParcel(input))
                    count--
                }
                SignUpCompleteResponse(user, enterprise, invitedUsers)
            }

            override fun newArray(size: Int): Array<SignUpCompleteResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) = with(parcel) {
        writeParcelable(user, flag)
        writeParcelable(enterprise, flag)
        // The size goes first so the reader knows how many invites follow.
        writeInt(invited_users.size)
        invited_users.forEach { it.writeToParcel(this, 0) }
    }
}

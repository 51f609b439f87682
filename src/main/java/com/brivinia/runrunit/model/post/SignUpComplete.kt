/*
 * Carries the sign-up result, made of a team, invited users, clients and task statuses, through an
 * Android Parcel. writeToParcel writes the team, then each list as its size followed by its items.
 * CREATOR reads them back in exactly that order, and any mismatch shifts every later read.
 */
package com.brivinia.runrunit.model.post

import android.os.Parcel
import android.os.Parcelable
import com.brivinia.runrunit.model.realm.ClientJson
import com.brivinia.runrunit.model.realm.TaskStatusJson
import com.brivinia.runrunit.model.realm.TeamSignUpCompleteJson
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserInvite

class SignUpComplete(
  val team: TeamSignUpCompleteJson,
  var invited_users: List<PresentationUserInvite>,
  val clients: List<ClientJson>,
  val task_statuses: List<TaskStatusJson>
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Nested objects always get flags 0, so the incoming flags value is not passed on.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    team.writeToParcel(dest, 0)
    // The size goes first so the reader knows how many items to rebuild; an empty list writes only
    // 0.
    dest.writeInt(invited_users.size)
    invited_users.forEach { invite ->
      invite.writeToParcel(dest, 0)
    }
    dest.writeInt(clients.size)
    clients.forEach { client ->
      client.writeToParcel(dest, 0)
    }
    dest.writeInt(task_statuses.size)
    task_statuses.forEach { status ->
      status.writeToParcel(dest, 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SignUpComplete> {

      override fun createFromParcel(parcel: Parcel): SignUpComplete {
        val team = TeamSignUpCompleteJson.CREATOR.createFromParcel(parcel)
        val invitedUsersCount = parcel.readInt()
        // A count of 2 reads two invites in turn, each consuming its own bytes, into a list
        // presized to 2.
        val invitedUsers = ArrayList<PresentationUserInvite>(invitedUsersCount).apply {
          repeat(invitedUsersCount) {
            add(PresentationUserInvite.CREATOR.createFromParcel(parcel))
          }
        }
        val clientsCount = parcel.readInt()
        val clients = ArrayList<ClientJson>(clientsCount).apply {
          repeat(clientsCount) {
            add(ClientJson.CREATOR.createFromParcel(parcel))
          }
        }
        val statusCount = parcel.readInt()
        val status = ArrayList<TaskStatusJson>(statusCount).apply {
          repeat(statusCount) {
            add(TaskStatusJson.CREATOR.createFromParcel(parcel))
          }
        }
        return SignUpComplete(team, invitedUsers, clients, status)
      }

      override fun newArray(size: Int): Array<SignUpComplete?> {
        return arrayOfNulls(size)
      }
    }
  }
}

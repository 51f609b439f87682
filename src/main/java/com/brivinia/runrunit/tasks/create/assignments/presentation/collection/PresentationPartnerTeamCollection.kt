/*
 * Holds partner teams for a pageable list with no section headers. setList swaps in new teams but
 * copies the select flag from any previous team with the same remoteId, so refreshing the list
 * keeps the user's picks.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.collection

import app.collections.BasePageableList
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationPartnerTeam

class PresentationPartnerTeamCollection : BasePageableList() {

    private val presentationList = ArrayList<PresentationPartnerTeam>()

    override fun getList(): ArrayList<PresentationPartnerTeam> {
            return presentationList
        }

    override fun getHeaderId(position: Int): Long {
        return 0
    }

    override fun hasHeader(): Boolean {
        return false
    }

    fun setList(list: List<PresentationPartnerTeam>) {
        // An empty list has no state to carry over, so the teams are added directly.
        if (presentationList.isEmpty()) presentationList.addAll(list)
        else {
            val listTemp = ArrayList<PresentationPartnerTeam>()
            listTemp.addAll(presentationList)
            presentationList.clear()
            presentationList.addAll(list)

            // Keep the selection state of teams that were already in the list
            listTemp.forEach { temp ->
                for (team in presentationList) {
                    if (temp.remoteId == team.remoteId) {
                        team.select = temp.select

                        // Only the first team with a matching remoteId takes the flag.
                        break
                    }
                }
            }
        }
    }
}

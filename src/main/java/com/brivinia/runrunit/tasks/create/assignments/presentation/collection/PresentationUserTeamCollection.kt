/*
 * Holds users grouped by team for a pageable list with section headers, where each row's teamName
 * is its header text. Header ids map the localized "me" and "no team" names to two reserved ids at
 * the top of the Long range and use teamId otherwise. setList replaces the rows but keeps enable
 * and select from any previous row with the same remoteId and teamId.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.collection

import app.collections.BasePageableList
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam

class PresentationUserTeamCollection : BasePageableList() {

    private val TEAM_ME_ID = Long.MAX_VALUE - 1
    private val WITHOUT_TEAM_ID = Long.MAX_VALUE

    private val presentationList = ArrayList<PresentationUserTeam>()

    override fun getList(): ArrayList<PresentationUserTeam> {
            return presentationList
        }

    override fun getHeaderId(position: Int): Long {

        val team = list[position]

        // The localized strings are fetched on every call, so a row whose teamName equals the "me"
        // text gets TEAM_ME_ID whatever its teamId is.
        return when (team.teamName) {
            RunRunitApplication.getAppContext().getString(R.string.me) -> TEAM_ME_ID
            RunRunitApplication.getAppContext().getString(R.string.no_team) -> WITHOUT_TEAM_ID
            else -> team.teamId
        }
    }

    override fun getHeaderText(position: Int): String {

        val team = list[position]

        return team.teamName
    }

    fun setList(list: List<PresentationUserTeam>) {
        if (this.presentationList.isEmpty()) this.presentationList.addAll(list)
        else {
            val listTemp = ArrayList<PresentationUserTeam>()
            listTemp.addAll(presentationList)
            presentationList.clear()
            presentationList.addAll(list)

            // Keep the enabled and selection state of users that were already in the list
            listTemp.forEach { temp ->
                for (team in presentationList) {
                    // Matching on teamId as well keeps one remoteId listed under two teams from
                    // sharing state.
                    if (temp.remoteId == team.remoteId && temp.teamId == team.teamId) {
                        team.enable = temp.enable
                        team.select = temp.select
                        break
                    }
                }
            }
        }
    }
}

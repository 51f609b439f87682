/*
 * Merges the user list and the partner-team list from two network responses into one flat list of
 * UserTeam rows. Combiner first emits one row per matching team member, then one row for each user
 * not yet flagged, under a localized "no team" name. The two passes share state through
 * JsonUser.hasTeam, which createUser sets and addUsersWithoutTeam reads. This means the input
 * users are mutated and the team pass must run first.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.mapper

import com.brivinia.runrunit.core.defaults.DefaultValues
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model.JsonPartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model.JsonUser
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import io.reactivex.functions.BiFunction

@Suppress("unused")
object ResponseGetUserTeamMapper {

    /**
     * Walks the teams in order and each team's userIds in order. A user listed in two teams yields
     * two rows, an id that matches no user yields nothing, and a team with null userIds is
     * skipped.
     */
    internal fun addTeamToUser(
        jsonUsers: List<JsonUser>,
        jsonPartners: List<JsonPartnerTeam>
    ): List<UserTeam> {
        val userTeamList: MutableList<UserTeam> = mutableListOf()
        jsonPartners.forEach { jsonPartner ->
            jsonPartner.userIds?.forEach { id ->
                checkHasUserInTeam(id, jsonUsers, userTeamList, jsonPartner)
            }
        }

        return userTeamList
    }

    /**
     * Users flagged by an earlier addTeamToUser call are skipped. Each remaining user gets a row
     * under a synthetic team whose remoteId keeps the JsonPartnerTeam default, and createUser then
     * flags that user too.
     */
    internal fun addUsersWithoutTeam(jsonUsers: List<JsonUser>): List<UserTeam> {
        val userTeamList: MutableList<UserTeam> = mutableListOf()
        jsonUsers.forEach { jsonUser ->
            if (!jsonUser.hasTeam) {
                val jsonPartner =
                    JsonPartnerTeam(name = RunRunitApplication.getAppContext().getString(R.string.no_team))
                createUser(jsonUser, userTeamList, jsonPartner)
            }
        }
        return userTeamList
    }

    private fun checkHasUserInTeam(
        id: String,
        jsonUsers: List<JsonUser>,
        userTeamList: MutableList<UserTeam>,
        jsonPartnerTeam: JsonPartnerTeam
    ) {
        // Scans every user instead of stopping at the first match, so duplicate remoteIds each
        // produce a row.
        jsonUsers.forEach { jsonUser ->
            if (jsonUser.remoteId.equals(id)) {
                createUser(jsonUser, userTeamList, jsonPartnerTeam)
            }
        }
    }

    private fun createUser(
        jsonUser: JsonUser,
        userTeamList: MutableList<UserTeam>,
        jsonPartnerTeam: JsonPartnerTeam
    ) {
        with(jsonUser) {
            val userTeam = UserTeam(
                remoteId = this.remoteId ?: DefaultValues.INVALID.asString(),
                name = this.name ?: DefaultValues.INVALID.asString(),
                avatarUrl = this.avatarUrl ?: DefaultValues.INVALID.asString(),
                avatarLargeUrl = this.avatarLargeUrl ?: DefaultValues.INVALID.asString(),
                teamName = jsonPartnerTeam.name ?: DefaultValues.INVALID.asString(),
                teamId = jsonPartnerTeam.remoteId ?: DefaultValues.INVALID.asLong(),
                position = this.position ?: DefaultValues.INVALID.asString()
            )
            // Setting this flag is what stops addUsersWithoutTeam from listing the same user
            // again.
            this.hasTeam = true
            userTeamList.add(userTeam)
        }
    }

    /**
     * userId is not read; the same stateless Combiner is returned on every call.
     */
    fun transform(userId: String): BiFunction<List<JsonUser, >, List<JsonPartnerTeam, >, List<UserTeam, >, > {
        return Combiner
    }

    object Combiner :
        BiFunction<List<JsonUser, >, List<JsonPartnerTeam, >, List<UserTeam, >, > {

        override fun apply(
            jsonUsers: List<JsonUser, >,
            jsonPartners: List<JsonPartnerTeam, >
        ): List<UserTeam, > {

            // For example, with users A and B and one team holding only A, the result is [A under
            // the team, B under "no team"].
            val userTeamList = addTeamToUser(jsonUsers, jsonPartners).toMutableList()
            userTeamList.addAll(addUsersWithoutTeam(jsonUsers))

            return userTeamList
        }
    }

    /**
     * Keeps only the rows whose remoteId equals userId. In each kept row, teamName becomes the
     * localized "me" string, position takes the old team name, and teamId stays unchanged.
     */
    private fun addCurrentUserInTeamMe(
        userTeamList: List<UserTeam>,
        userId: String
    ): List<UserTeam> {
        val newUserTeamList: MutableList<UserTeam> = mutableListOf()
        userTeamList.forEach { userTeam ->
            if (userTeam.remoteId == userId) {
                val teamId = userTeam.teamId
                val teamName = userTeam.teamName
                val meString = RunRunitApplication.getAppContext().getString(R.string.me)
                // The copy is listed under the "me" team; the original team name moves to the position
                newUserTeamList.add(
                    userTeam.copy(
                        teamId = teamId,
                        teamName = meString,
                        position = teamName
                    )
                )
            }
        }
        return newUserTeamList
    }

}

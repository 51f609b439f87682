/*
 * Mutable model of a user listed under a team, ordered for display by team group and then by name.
 * equals and hashCode come from the data class and cover all seven fields. Two entries can
 * therefore compare as 0, with the same teamName and name, while still being unequal.
 */
package com.brivinia.runrunit.tasks.create.assignments.domain.model

import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.core.defaults.DefaultValues

data class UserTeam(
        var remoteId: String = DefaultValues.UNINITIALIZED.asString(),
        var teamId: Long = DefaultValues.UNINITIALIZED.asLong(),
        var name: String = DefaultValues.UNINITIALIZED.asString(),
        var avatarUrl: String = DefaultValues.UNINITIALIZED.asString(),
        var avatarLargeUrl: String = DefaultValues.UNINITIALIZED.asString(),
        var teamName: String = DefaultValues.UNINITIALIZED.asString(),
        var position: String = DefaultValues.UNINITIALIZED.asString()
) : Comparable<UserTeam> {

    /**
     * Anything compared against the "me" team sorts after it, entries
     * without a team go last, the rest are ordered by team name and
     * then by name.
     */
    override fun compareTo(other: UserTeam): Int {

        // The labels are read from string resources on every comparison, so the order follows the
        // app's current localized strings.
        val ME = RunRunitApplication.getAppContext().getString(R.string.me)
        if (other.teamName == ME && this.teamName != ME) {
            return 1
        }
        if (this.teamName == ME && other.teamName != ME) {
            return -1
        }

        // Each side maps to 1 when it is the no-team group and 0 otherwise.
        val NO_TEAM = RunRunitApplication.getAppContext().getString(R.string.no_team)
        val thisValue = if (this.teamName == NO_TEAM) 1 else 0
        val otherValue = if (other.teamName == NO_TEAM) 1 else 0
        if (thisValue == otherValue) {

            // String.compareTo is case-sensitive and compares code units, so "Design" sorts before
            // "design".
            val comparison = this.teamName.compareTo(other.teamName)
            if (comparison == 0) {
                return this.name.compareTo(other.name)
            } else {
                return comparison
            }
        } else {
            // For example, this in no team (1) against other in "Design" (0) gives 1, so this
            // sorts after.
            return thisValue - otherValue
        }
    }
}

/*
 * Converts a domain UserTeam into a PresentationUserTeam by copying its identity, display, avatar,
 * position and team fields one by one.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.mapper

import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam

object PresentationUserTeamMapper : Transformer<PresentationUserTeam, UserTeam>() {
    override fun transformFrom(source: PresentationUserTeam): UserTeam {
        TODO("not implemented")
    }

    override fun transformFrom(source: UserTeam, disambiguate: Boolean): PresentationUserTeam {
        // The local flags are not set here, so select, working_on and is_closed start false and
        // enable starts true.
        val userTeam = PresentationUserTeam()
        userTeam.remoteId = source.remoteId
        userTeam.name = source.name
        userTeam.avatarUrl = source.avatarUrl
        userTeam.avatarLargeUrl = source.avatarLargeUrl
        userTeam.position = source.position
        userTeam.teamId = source.teamId
        userTeam.teamName = source.teamName

        return userTeam
    }
}

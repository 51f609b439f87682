/*
 * Wraps PresentationUserTeamMapper.transformFromList as a Kotlin function. The presenter's user
 * load maps domain UserTeam lists into presentation rows with it.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import com.brivinia.runrunit.tasks.create.assignments.presentation.mapper.PresentationUserTeamMapper
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam

class TransformUserTeamsFunction(
    private val mapper: PresentationUserTeamMapper
) : Function1<List<UserTeam>, List<PresentationUserTeam>> {
    override fun invoke(p1: List<UserTeam>): List<PresentationUserTeam> {
        return mapper.transformFromList(p1)
    }
}

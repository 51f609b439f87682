package com.brivinia.runrunit.tasks.create.assignments.domain.repository

import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import l.b.f

/**
 * Term searches for users and partner teams that can be assigned, narrowed by type and project,
 * and for users also by board.
 */
interface ResponsibleRepository {
    fun getUsersByTerm(term: String, typeId: Long, projectId: Long, boardId: Long): f<List<UserTeam>>
    fun getPartnerTeamsByTerm(term: String, typeId: Long, projectId: Long): f<List<PartnerTeam>>
}

/*
 * Defines the search for assignable responsibles. One query finds users scoped by type, project
 * and board; the other finds partner teams scoped by type and project.
 */
package com.brivinia.runrunit.tasks.create.assignments.domain.repository

import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import io.reactivex.Flowable

interface ResponsibleRepository {
    fun getUsersByTerm(term: String, typeId: Long, projectId: Long, boardId: Long): Flowable<List<UserTeam>>
    fun getPartnerTeamsByTerm(term: String, typeId: Long, projectId: Long): Flowable<List<PartnerTeam>>
}

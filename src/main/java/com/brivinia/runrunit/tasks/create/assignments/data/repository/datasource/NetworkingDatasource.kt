/*
 * Contract for remote lookups. Partner teams take a search term, while user teams are fetched by
 * type, project and board ids alone, so the repository does the term filtering.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource

import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import io.reactivex.Flowable

interface NetworkingDatasource {
    fun getPartnerTeamsByTerm(
        term: String,
        typeId: Long,
        projectId: Long
    ): Flowable<List<PartnerTeam>>

    fun getUserTeamsByTerm(
        typeId: Long,
        projectId: Long,
        boardId: Long
    ): Flowable<List<UserTeam>>
}

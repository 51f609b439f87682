/*
 * Answers responsible searches. Partner teams come straight from the network, while users are
 * filtered from an in-memory cache that is filled once from the network on the first miss.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository

import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.CacheDatasource
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.repository.ResponsibleRepository
import io.reactivex.Flowable

class ResponsibleRepositoryImpl(
    val networkingDatasource: NetworkingDatasource,
    val cacheDatasource: CacheDatasource
) : ResponsibleRepository {
    override fun getPartnerTeamsByTerm(
        term: String,
        typeId: Long,
        projectId: Long
    ): Flowable<List<PartnerTeam>> {
        return networkingDatasource.getPartnerTeamsByTerm(term, typeId, projectId)
    }

    /**
     * setList stores the list as soon as map calls it, and flatMap then reads the cache again with
     * the term. This way a network result is filtered and sorted exactly like a cache hit, and the
     * term itself is never sent to the network.
     */
    override fun getUsersByTerm(
        term: String,
        typeId: Long,
        projectId: Long,
        boardId: Long
    ): Flowable<List<UserTeam>> {
        // the cache errors while it holds no list; then it is filled from the network
        return cacheDatasource.getUserTeamsByTerm(term)
            .onErrorResumeNext(
                networkingDatasource.getUserTeamsByTerm(typeId, projectId, boardId)
                    .map { cacheDatasource.setList(it) }
                    .flatMap { cacheDatasource.getUserTeamsByTerm(term) }
            )
    }
}

/*
 * Keeps one user-team list in memory and serves term searches from it. Until setList runs, every
 * read fails with ConsultThrowable, which the repository treats as a miss.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.cache

import com.brivinia.runrunit.core.data.error.ConsultThrowable
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.CacheDatasource
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import com.brivinia.runrunit.utils.Utils
import io.reactivex.Completable
import io.reactivex.Flowable

class CacheDatasourceImpl() : CacheDatasource {
    private var list: List<UserTeam>? = null
    override fun getUserTeamsByTerm(term: String): Flowable<List<UserTeam>> {
        // An empty stored list yields an empty result, not an error. Items whose name or team name
        // match are kept, then sorted by UserTeam's natural order.
        return list?.let { list ->
            val listFiltered = list.filter { item ->
                Utils.getInstance().like(item.name, term) ||
                        Utils.getInstance().like(item.teamName, term)
            }
            Flowable.just(listFiltered.sorted())
        } ?: Flowable.error(ConsultThrowable())
    }

    override fun setList(list: List<UserTeam>): Completable {
        // toMutableList stores a copy, so later changes to the caller's list do not reach the
        // cache.
        this.list = list.toMutableList()
        return Completable.complete()
    }
}

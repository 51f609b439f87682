/*
 * Contract for the in-memory user store: a lookup of user teams by search term and a setter for
 * the list it searches.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource

import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import io.reactivex.Completable
import io.reactivex.Flowable

interface CacheDatasource {
    fun getUserTeamsByTerm(term: String): Flowable<List<UserTeam>>
    fun setList(list: List<UserTeam>): Completable
}

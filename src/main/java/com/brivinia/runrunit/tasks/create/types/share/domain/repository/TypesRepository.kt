/*
 * Domain contract for task types: creating one, searching by term with project, user and team
 * filters, and checking whether creation is allowed, each delivered as a Flowable.
 */
package com.brivinia.runrunit.tasks.create.types.share.domain.repository

import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import io.reactivex.Flowable

interface TypesRepository {
    fun create(name: String, standardEffort: String): Flowable<Type>
    fun getTypesByTerm(term: String, projectId: Long, userIds: List<String>, teamIds: List<Long>): Flowable<List<Type>>
    fun canCreate(): Flowable<Boolean>
}

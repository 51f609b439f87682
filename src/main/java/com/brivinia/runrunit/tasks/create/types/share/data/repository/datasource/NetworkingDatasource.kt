/*
 * Contract for the remote side of task types: search types by term with optional project, user and
 * team filters, and create a type.
 */
package com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource

import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import io.reactivex.Flowable

interface NetworkingDatasource {

    fun getTypesByTerm(term: String, projectId: Long, userIds: List<String>, teamIds: List<Long>): Flowable<List<Type>>

    fun create(name: String, standardEffort: String): Flowable<Type>

}

/*
 * Implements TypesRepository by passing type searches and type creation straight to a
 * NetworkingDatasource, while the create permission is answered locally from the current session
 * user rather than the network.
 */
package com.brivinia.runrunit.tasks.create.types.share.data.repository

import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import com.brivinia.runrunit.utils.Session
import io.reactivex.Flowable

class TypesRepositoryImpl internal constructor(
        private val networkingDatasource: NetworkingDatasource
) : TypesRepository {

    override fun getTypesByTerm(term: String, projectId: Long, userIds: List<String>, teamIds: List<Long>): Flowable<List<Type>> {
        return networkingDatasource.getTypesByTerm(term, projectId, userIds, teamIds)
    }

    override fun canCreate(): Flowable<Boolean> {
        // The session user is read when canCreate is called, not on subscription, so the single
        // emitted Boolean reflects whoever is logged in at that moment.
        val sessionUser = Session.getInstance().sessionUser
        return Flowable.just(sessionUser.isCanCreateClientProjectAndTaskTypes)
    }

    override fun create(name: String, standardEffort: String): Flowable<Type> {
        return networkingDatasource.create(name, standardEffort)
    }

}

/*
 * Turns type searches and type creation into TypesService calls and maps the JSON replies to
 * domain Type objects through JsonTypeMapper. Before a search, filters the caller left empty or
 * invalid are sent as null, and list filters are joined into one string each.
 */
package com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking

import com.brivinia.runrunit.core.defaults.DefaultValues
import com.brivinia.runrunit.core.defaults.DefaultValues.UNINITIALIZED
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.mapper.JsonTypeMapper
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.service.TypesService
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import com.brivinia.runrunit.utils.Utils
import io.reactivex.Flowable

class NetworkingDatasourceImpl(val typesService: TypesService) : NetworkingDatasource {

    override fun getTypesByTerm(term: String, projectId: Long, userIds: List<String>, teamIds: List<Long>): Flowable<List<Type>> {
        // A projectId that DefaultValues reports as invalid becomes null, so the service gets no
        // project filter.
        val projectIdVal = if (!DefaultValues.isInvalid(projectId)) projectId else null
        // A non-empty list is handed to Utils with a "," separator to become one string, while an
        // empty list sends null for no user filter; team ids follow the same rule.
        val userIdsVal = if (userIds.isNotEmpty()) Utils.concatListOfStringsString(",", userIds) else null
        val teamIdsVal = if (teamIds.isNotEmpty()) Utils.concatListOfStringsLong(",", teamIds) else null
        // The catch only covers exceptions thrown while the request is being built, and in that
        // case the same term is queried again with UNINITIALIZED values for project, users and
        // teams.
        return try {
            typesService
                    .getTypes(term, projectIdVal, userIdsVal, teamIdsVal)
                    .map(JsonTypeMapper::transformFromList)
        } catch (ex: Exception) {
            // Retry without any filters
            typesService
                    .getTypes(term, UNINITIALIZED.asLong(), UNINITIALIZED.asString(), UNINITIALIZED.asString())
                    .map(JsonTypeMapper::transformFromList)
        }
    }

    override fun create(name: String, standardEffort: String): Flowable<Type> {
        return typesService
                .create(name, standardEffort)
                .map { JsonTypeMapper.transformFrom(it, true) }
    }

}

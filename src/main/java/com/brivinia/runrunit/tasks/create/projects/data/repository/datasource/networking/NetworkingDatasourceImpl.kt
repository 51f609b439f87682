/*
 * Fetches projects from the remote service and maps the JSON response into Project lists. An
 * invalid type id and empty user or team lists become null. Non-empty lists are joined into single
 * strings. If building the filtered request throws, it is built again with only the term and
 * placeholder filter values.
 */
package com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking

import com.brivinia.runrunit.core.defaults.DefaultValues
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.mapper.JsonProjectMapper
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.service.ProjectsService
import com.brivinia.runrunit.tasks.create.projects.domain.model.Project
import com.brivinia.runrunit.utils.Utils

import io.reactivex.Flowable

class NetworkingDatasourceImpl(val projectsService: ProjectsService) : NetworkingDatasource {

    override fun getProjectsByTerm(term: String, typeId: Long, userIds: List<String>, teamIds: List<Long>): Flowable<List<Project>> {
        val typeIdOp = if(!DefaultValues.isInvalid(typeId)) typeId else null
        // Non-empty id lists go to Utils with a comma separator, and an empty list becomes null.
        val teamIdOp = if(teamIds.isNotEmpty()) Utils.concatListOfStringsLong( ",", teamIds) else null
        val userIdOp = if(userIds.isNotEmpty()) Utils.concatListOfStringsString( ",", userIds) else null

        // If the filtered request throws, it is repeated below with only the term. Filters are
        // replaced by the UNINITIALIZED placeholders.
        return try {
            // Only exceptions thrown while building the Flowable are caught here; errors the
            // stream emits after subscription reach the subscriber unchanged.
            projectsService
                .getProjects(term, userIdOp, teamIdOp, typeIdOp)
                .map(JsonProjectMapper::transformFromList)

        } catch (e: Exception) {
            // This fallback ignores typeId, userIds and teamIds, and any exception it throws
            // propagates to the caller.
            projectsService
                .getProjects(term, DefaultValues.UNINITIALIZED.asString(),
                    DefaultValues.UNINITIALIZED.asString(),
                    DefaultValues.UNINITIALIZED.asLong())
                .map(JsonProjectMapper::transformFromList)
        }
    }
}

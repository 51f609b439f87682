package com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking

import app.shared.common.core.util.Uninitialized
import app.shared.common.core.util.Uninitialized.Companion.isUninitialized
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.mapper.JsonProjectMapper
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.service.ProjectsService
import com.brivinia.runrunit.tasks.create.projects.domain.model.Project
import com.brivinia.runrunit.utils.Utils

import l.b.f

class NetworkingDatasourceImpl(val projectsService: ProjectsService) : NetworkingDatasource {

    override fun getProjectsByTerm(term: String, typeId: Long, userIds: List<String>, teamIds: List<Long>): f<List<Project>> {
        // An uninitialized typeId becomes null, so no type filter is sent.
        val typeIdOp = if(!typeId.isUninitialized()) typeId else null
        // Ids are joined with a "," separator. An empty list becomes null, so that filter is left
        // out.
        val teamIdOp = if(teamIds.isNotEmpty()) Utils.concatListOfStringsLong( ",", teamIds) else null
        val userIdOp = if(userIds.isNotEmpty()) Utils.concatListOfStringsString( ",", userIds) else null

        // If the filtered request throws, it is repeated below with only the term. Filters are
        // replaced by the Uninitialized placeholders.
        return try {
            projectsService
                .getProjects(term, userIdOp, teamIdOp, typeIdOp)
                .n(JsonProjectMapper::transformFromList)

        } catch (e: Exception) {
            // An exception thrown here is not caught and reaches the caller.
            projectsService
                .getProjects(term, Uninitialized.UNINITIALIZED.toStringOrNull,
                    Uninitialized.UNINITIALIZED.toStringOrNull,
                    Uninitialized.UNINITIALIZED.toLongOrNull)
                .n(JsonProjectMapper::transformFromList)
        }
    }
}

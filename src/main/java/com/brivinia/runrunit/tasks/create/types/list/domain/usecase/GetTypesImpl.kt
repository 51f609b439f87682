/*
 * Collects a search term, project id, user ids and team ids through chainable setters, then run
 * hands all four to the repository's getTypesByTerm. The fields live on the instance, so a value
 * set before one run stays in effect for later runs until a setter overwrites it.
 */
package com.brivinia.runrunit.tasks.create.types.list.domain.usecase

import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.reactivex.Flowable

class GetTypesImpl(val typesRepository: TypesRepository) : GetTypes {
    private var term: String = DefaultValues.UNINITIALIZED.asString()
    private var projectId: Long = DefaultValues.UNINITIALIZED.asLong()
    private var userIds: List<String> = mutableListOf()
    private var teamIds: List<Long> = mutableListOf()

    override fun setUserIds(userIds: List<String>): GetTypes {
        this.userIds = userIds
        return this
    }

    override fun setProjectId(projectId: Long): GetTypes {
        this.projectId = projectId
        return this
    }

    override fun setTermToSearch(term: String): GetTypes {
        this.term = term
        return this
    }

    override fun setTeamIds(teamIds: List<Long>): GetTypes {
        this.teamIds = teamIds
        return this
    }

    /**
     * Before the query, a project id of 0 becomes the uninitialized marker and empty id lists
     * become new empty lists. Any other values reach the repository as set.
     */
    override fun run(): Flowable<List<Type>> {
        // A project id of 0 is treated as not set
        projectId = if (projectId == 0L) DefaultValues.UNINITIALIZED.asLong() else projectId
        userIds = if (userIds.isEmpty()) mutableListOf() else userIds
        teamIds = if (teamIds.isEmpty()) mutableListOf() else teamIds
        return typesRepository.getTypesByTerm(term, projectId, userIds, teamIds)
    }
}

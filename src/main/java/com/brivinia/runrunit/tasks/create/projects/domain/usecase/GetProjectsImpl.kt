/*
 * Implements the project search by holding the filters in mutable fields set through chained
 * setters and passing them to the repository when run is called. Setters must be called before
 * run, and values persist across later runs on the same instance.
 */
package com.brivinia.runrunit.tasks.create.projects.domain.usecase

import com.brivinia.runrunit.tasks.create.projects.domain.model.Project
import com.brivinia.runrunit.tasks.create.projects.domain.repository.ProjectsRepository
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.reactivex.Flowable

class GetProjectsImpl(
    val projectsRepository: ProjectsRepository
) : GetProjects {

    /**
     * Until set, term and type carry the same UNINITIALIZED defaults that the setters fall back
     * to.
     */
    private var term = DefaultValues.UNINITIALIZED.asString()
    private var typeId = DefaultValues.UNINITIALIZED.asLong()
    private var userIds: List<String> = mutableListOf()
    private var teamIds: List<Long> = mutableListOf()

    override fun setUserIds(userIds: List<String>): GetProjects {
        this.userIds = userIds
        return this
    }

    override fun setTeamIds(teamIds: List<Long>): GetProjects {
        this.teamIds = teamIds
        return this
    }

    override fun setTypeId(typeId: Long): GetProjects {
        this.typeId = typeId
        return this
    }

    override fun setTermToSearch(term: String): GetProjects {
        this.term = term
        return this
    }

    /**
     * run writes its normalized values back into the fields, so a zero type id stays replaced on
     * later runs.
     */
    override fun run(): Flowable<List<Project>> {
        // A zero type id means no type filter was set
        typeId = if (typeId == 0.toLong()) DefaultValues.UNINITIALIZED.asLong() else typeId
        // An empty list is swapped for a new empty mutable list, while a non-empty list passes
        // through unchanged.
        userIds = if (userIds.isEmpty()) mutableListOf() else userIds
        teamIds = if (teamIds.isEmpty()) mutableListOf() else teamIds

        return projectsRepository.getProjectsByTerm(term, typeId, userIds, teamIds)
    }
}

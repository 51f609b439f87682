/*
 * Serves project lookups by passing each call unchanged to the networking datasource, which
 * returns a Flowable of project lists; the term, type id, user ids and team ids all go straight
 * through.
 */
package com.brivinia.runrunit.tasks.create.projects.data.repository

import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.projects.domain.model.Project
import com.brivinia.runrunit.tasks.create.projects.domain.repository.ProjectsRepository

import io.reactivex.Flowable

class ProjectsRepositoryImpl(
    val networkingDatasource: NetworkingDatasource
) : ProjectsRepository {

    override fun getProjectsByTerm(term: String, typeId: Long, userIds: List<String>, teamIds: List<Long>): Flowable<List<Project>> {
        return networkingDatasource.getProjectsByTerm(term, typeId, userIds, teamIds)
    }
}

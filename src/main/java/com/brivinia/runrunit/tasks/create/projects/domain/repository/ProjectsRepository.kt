/*
 * Defines the data source that GetProjectsImpl queries for projects matching a term, a type and
 * user and team filters.
 */
package com.brivinia.runrunit.tasks.create.projects.domain.repository

import com.brivinia.runrunit.tasks.create.projects.domain.model.Project
import io.reactivex.Flowable

interface ProjectsRepository {

    fun getProjectsByTerm(term: String, typeId: Long, userIds: List<String>, teamIds: List<Long>): Flowable<List<Project>>
}

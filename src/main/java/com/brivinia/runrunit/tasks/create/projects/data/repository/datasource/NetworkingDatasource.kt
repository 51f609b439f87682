/*
 * Declares the remote source of projects matched by a search term and filtered by type, users and
 * teams.
 */
package com.brivinia.runrunit.tasks.create.projects.data.repository.datasource

import com.brivinia.runrunit.tasks.create.projects.domain.model.Project

import io.reactivex.Flowable

interface NetworkingDatasource {

    fun getProjectsByTerm(term: String, typeId: Long, userIds: List<String>, teamIds: List<Long>): Flowable<List<Project>>
}

/*
 * Describes a configurable project search whose setters store the filters and return the same
 * object for chaining, with run producing the Flowable of matching projects.
 */
package com.brivinia.runrunit.tasks.create.projects.domain.usecase

import app.callback.Producer
import com.brivinia.runrunit.tasks.create.projects.domain.model.Project
import io.reactivex.Flowable
import com.brivinia.runrunit.core.defaults.DefaultValues

interface GetProjects : Producer<Flowable<List<Project>>> {

    /**
     * Calling a setter with no argument resets that filter to an empty list or to the
     * UNINITIALIZED default.
     */
    fun setUserIds(userIds: List<String> = mutableListOf()): GetProjects
    fun setTermToSearch(term: String = DefaultValues.UNINITIALIZED.asString()): GetProjects
    fun setTypeId(typeId: Long = DefaultValues.UNINITIALIZED.asLong()): GetProjects
    fun setTeamIds(teamIds: List<Long> = mutableListOf()): GetProjects

    override fun run(): Flowable<List<Project>>
}

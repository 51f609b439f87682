package com.brivinia.runrunit.tasks.create.projects.domain.usecase

import app.callback.Producer
import app.core.common.domain.defaults.InitialValue

/**
 * Each setter returns a GetProjects, so the filters can be chained before calling run().
 */
interface GetProjects : Producer {

    fun setUserIds(userIds: List<String> = mutableListOf()): GetProjects
    fun setTermToSearch(term: String = InitialValue.UNINITIALIZED.stringValue()): GetProjects
    fun setTypeId(typeId: Long = InitialValue.UNINITIALIZED.longValue()): GetProjects
    fun setTeamIds(teamIds: List<Long> = mutableListOf()): GetProjects

    override fun run(): Any
}

package com.brivinia.runrunit.tasks.create.assignments.domain.usecase

import app.callback.Producer
import app.common.core.domain.defaults.InitialValue

interface GetUserTeams : Producer {
    fun set(typeId: Long, projectId: Long, boardId: Long): GetUserTeams
    /**
     * With no argument, the term goes back to the uninitialized marker.
     */
    fun setTermToSearch(term: String = InitialValue.UNINITIALIZED.asString()): GetUserTeams
    override fun run(): Any
}

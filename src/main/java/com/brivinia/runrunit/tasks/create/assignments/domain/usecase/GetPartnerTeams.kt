package com.brivinia.runrunit.tasks.create.assignments.domain.usecase

import app.callback.Producer
import app.common.core.domain.defaults.InitialValue

interface GetPartnerTeams : Producer {
    fun set(typeId: Long, projectId: Long): GetPartnerTeams
    /**
     * With no argument, the term goes back to the uninitialized marker.
     */
    fun setTermToSearch(term: String = InitialValue.UNINITIALIZED.asString()): GetPartnerTeams
    override fun run(): Any
}

package com.brivinia.runrunit.tasks.create.assignments.domain.usecase

import app.callback.Producer
import com.brivinia.runrunit.core.defaults.DefaultValues

interface GetPartnerTeams : Producer {
    fun set(typeId: Long, projectId: Long): GetPartnerTeams
    /**
     * With no argument, the term goes back to the uninitialized marker.
     */
    fun setTermToSearch(term: String = DefaultValues.UNINITIALIZED.asString()): GetPartnerTeams
    override fun run(): Any
}

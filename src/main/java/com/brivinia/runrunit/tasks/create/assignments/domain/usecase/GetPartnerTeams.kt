/*
 * Builder-style use case for searching partner teams: callers set the ids and a term, then run
 * returns the Flowable. Calling setTermToSearch with no argument resets the term to
 * DefaultValues.UNINITIALIZED.
 */
package com.brivinia.runrunit.tasks.create.assignments.domain.usecase

import app.callback.Producer
import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.reactivex.Flowable

interface GetPartnerTeams : Producer<Flowable<List<PartnerTeam>>> {
    fun set(typeId: Long, projectId: Long): GetPartnerTeams
    fun setTermToSearch(term: String = DefaultValues.UNINITIALIZED.asString()): GetPartnerTeams
    override fun run(): Flowable<List<PartnerTeam>>
}

/*
 * Stores the partner-team search parameters as mutable state and passes them to
 * ResponsibleRepository.getPartnerTeamsByTerm when run is called. Both setters return this, so
 * calls can be chained before run.
 */
package com.brivinia.runrunit.tasks.create.assignments.domain.usecase

import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.repository.ResponsibleRepository
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.reactivex.Flowable

class GetPartnerTeamsImpl(val responsibleRepository: ResponsibleRepository) : GetPartnerTeams {

    /**
     * If set or setTermToSearch is never called, run sends these UNINITIALIZED defaults to the
     * repository. Values also persist between runs on the same instance.
     */
    private var typeId: Long = DefaultValues.UNINITIALIZED.asLong()
    private var projectId: Long = DefaultValues.UNINITIALIZED.asLong()
    private var term: String = DefaultValues.UNINITIALIZED.asString()

    override fun set(typeId: Long, projectId: Long): GetPartnerTeams = apply {
        this.typeId = typeId
        this.projectId = projectId
    }

    override fun setTermToSearch(term: String): GetPartnerTeams = apply {
        this.term = term
    }


    /**
     * Only builds the repository Flowable; nothing is subscribed here.
     */
    override fun run(): Flowable<List<PartnerTeam>> = responsibleRepository.getPartnerTeamsByTerm(
        term, typeId, projectId
    )
}

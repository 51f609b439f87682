/*
 * Stores the user-search parameters as mutable state and passes them to
 * ResponsibleRepository.getUsersByTerm on run. The setters return this so calls can be chained.
 */
package com.brivinia.runrunit.tasks.create.assignments.domain.usecase

import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.repository.ResponsibleRepository
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.reactivex.Flowable

class GetUserTeamsImpl(val responsibleRepository: ResponsibleRepository) : GetUserTeams {

    /**
     * All four fields start at DefaultValues.UNINITIALIZED and keep their last values across runs.
     * A reused instance sends the old ids unless set is called again.
     */
    private var boardId: Long = DefaultValues.UNINITIALIZED.asLong()
    private var typeId: Long = DefaultValues.UNINITIALIZED.asLong()
    private var projectId: Long = DefaultValues.UNINITIALIZED.asLong()
    private var term: String = DefaultValues.UNINITIALIZED.asString()


    override fun set(typeId: Long, projectId: Long, boardId: Long): GetUserTeams = apply {
        this.typeId = typeId
        this.projectId = projectId
        this.boardId = boardId
    }

    override fun setTermToSearch(term: String): GetUserTeams = apply {
        this.term = term
    }


    /**
     * The argument order must match getUsersByTerm: term first, then typeId, projectId and
     * boardId.
     */
    override fun run(): Flowable<List<UserTeam>> = responsibleRepository.getUsersByTerm(
        term, typeId, projectId, boardId
    )
}

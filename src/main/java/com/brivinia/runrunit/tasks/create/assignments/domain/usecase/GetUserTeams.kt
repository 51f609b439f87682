/*
 * Builder-style use case for searching users within a type, project and board. Configure it with
 * set and setTermToSearch, where an omitted term resets to DefaultValues.UNINITIALIZED, then call
 * run.
 */
package com.brivinia.runrunit.tasks.create.assignments.domain.usecase

import app.callback.Producer
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.reactivex.Flowable

interface GetUserTeams : Producer<Flowable<List<UserTeam>>> {
    fun set(typeId: Long, projectId: Long, boardId: Long): GetUserTeams
    fun setTermToSearch(term: String = DefaultValues.UNINITIALIZED.asString()): GetUserTeams
    override fun run(): Flowable<List<UserTeam>>
}

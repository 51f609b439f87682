/*
 * Describes a configurable board query: each setter returns a GetBoards so calls can be chained,
 * and run produces the Flowable of board lists.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase

import app.callback.Producer
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board
import io.reactivex.Flowable

interface GetBoards: Producer<Flowable<List<Board>>> {

    override fun run(): Flowable<List<Board>>

    fun setSearchTerm(term: String): GetBoards

    fun setSort(sort: String): GetBoards

    fun setSortDir(sortDir: String): GetBoards
}

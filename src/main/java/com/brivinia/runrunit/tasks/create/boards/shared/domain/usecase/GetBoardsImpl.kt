/*
 * Keeps the search term, sort field and sort direction as mutable state, changed through chained
 * setters that return this instance. run reads the current values and hands them to the
 * repository, so setters must be called before run for their values to take effect.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase

import com.brivinia.runrunit.tasks.create.boards.shared.domain.BoardsRepository
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

import io.reactivex.Flowable

class GetBoardsImpl(
    private val boardsRepository: BoardsRepository
) : GetBoards {
    /**
     * Stays null until setSearchTerm is called, and run then passes a null term.
     */
    private var term: String? = null
    private var sort: String = "name"
    private var sortDir: String = "asc"

    override fun setSearchTerm(term: String): GetBoards = apply {
        this.term = term
    }

    override fun setSort(sort: String): GetBoards = apply {
        this.sort = sort
    }

    override fun setSortDir(sortDir: String): GetBoards = apply {
        this.sortDir = sortDir
    }

    /**
     * Named arguments map each field to the repository parameter of the same name, independent of
     * parameter order.
     */
    override fun run(): Flowable<List<Board>> = boardsRepository.getBoards(
        term = term,
        sort = sort,
        sortDir = sortDir
    )
}

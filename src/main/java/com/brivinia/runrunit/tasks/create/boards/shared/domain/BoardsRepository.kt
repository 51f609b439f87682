/*
 * Defines where boards come from: a Flowable of board lists ordered by sort and sortDir and
 * narrowed by an optional term.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.domain

import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

import io.reactivex.Flowable

interface BoardsRepository {

    fun getBoards(
        sort: String,
        sortDir: String,
        term: String?
    ): Flowable<List<Board>>
}

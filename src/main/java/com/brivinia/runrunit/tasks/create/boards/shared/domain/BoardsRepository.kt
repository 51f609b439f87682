package com.brivinia.runrunit.tasks.create.boards.shared.domain

import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

import l.b.f

interface BoardsRepository {

    /**
     * The search term may be null, but sort and sortDir are always required.
     */
    fun getBoards(
        sort: String,
        sortDir: String,
        term: String?
    ): f<List<Board>>
}

package com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase

import app.callback.Producer

interface GetBoards: Producer {

    override fun run(): Any

    /**
     * Each setter returns this GetBoards, so calls can be chained before run.
     */
    fun setSearchTerm(term: String): GetBoards

    fun setSort(sort: String): GetBoards

    fun setSortDir(sortDir: String): GetBoards
}

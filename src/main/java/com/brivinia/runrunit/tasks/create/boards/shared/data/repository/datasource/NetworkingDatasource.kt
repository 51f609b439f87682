package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource

import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board
import l.b.f

interface NetworkingDatasource {


    /**
     * sort and sortDir are required, while term may be null.
     */
    fun getBoards(sort: String, sortDir: String, term: String?): f<List<Board>>

}

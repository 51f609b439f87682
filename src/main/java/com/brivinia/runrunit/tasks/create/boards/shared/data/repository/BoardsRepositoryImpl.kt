/*
 * Implements the boards repository by forwarding each request unchanged to the networking data
 * source, so the sort, direction and search term reach the remote call as given.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.data.repository

import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.boards.shared.domain.BoardsRepository
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board
import io.reactivex.Flowable

class BoardsRepositoryImpl(private val networkingDataSource: NetworkingDatasource) : BoardsRepository{

    override fun getBoards(sort: String, sortDir: String, term: String?): Flowable<List<Board>> {
       return networkingDataSource.getBoards(sort, sortDir, term)
    }


}

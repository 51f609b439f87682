/*
 * Fetches boards from the Retrofit service and converts each emitted JSON list into domain boards
 * before it leaves the networking layer.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking

import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.service.BoardsService
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board
import io.reactivex.Flowable

class NetworkingDatasourceImpl(val boardsService: BoardsService) : NetworkingDatasource {


    override fun getBoards(sort: String, sortDir: String, term: String?): Flowable<List<Board>> {

        // map runs BoardListMapper on every emission; a request or mapping error ends the stream
        // with onError.
        return boardsService.getBoards(sort, sortDir, term)
            .map(BoardListMapper)

    }
}

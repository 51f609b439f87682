/*
 * Declares the contract the repository calls to fetch boards as a stream of domain models.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource

import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board
import io.reactivex.Flowable

interface NetworkingDatasource {


    fun getBoards(sort: String, sortDir: String, term: String?): Flowable<List<Board>>

}

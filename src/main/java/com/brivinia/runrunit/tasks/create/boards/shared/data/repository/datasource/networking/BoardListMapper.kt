/*
 * Adapts the JSON board mapper to RxJava's Function interface so one shared instance can be passed
 * straight to Flowable.map.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking

import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.mapper.JsonBoardMapper
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.model.JsonBoard
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board
import io.reactivex.functions.Function

object BoardListMapper : Function<List<JsonBoard>, List<Board>> {

    override fun apply(jsonBoards: List<JsonBoard>): List<Board> {
        // Conversion of the whole list is delegated to JsonBoardMapper.
        return JsonBoardMapper.transformFromList(jsonBoards)
    }
}

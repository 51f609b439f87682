package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.mapper

import app.core.common.util.sentinel.Sentinel
import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.model.JsonBoard
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

object JsonBoardMapper : Transformer<Board, JsonBoard>() {

    override fun transformFrom(source: Board): JsonBoard {
        TODO("not implemented")
    }

    /**
     * Nulls are replaced with sentinels. A null remoteId becomes Sentinel.UNINITIALIZED and every
     * other null field becomes Sentinel.INVALID. Callers should compare against these sentinels
     * rather than null.
     */
    override fun transformFrom(source: JsonBoard, disambiguate: Boolean): Board {
        return Board(
            id = source.remoteId ?: Sentinel.UNINITIALIZED.longValue(),
            name = source.name ?: Sentinel.INVALID.stringValue(),
            isPublic = source.isPublic ?: Sentinel.INVALID.booleanValue(),
            isDefault = source.isDefault ?: Sentinel.INVALID.booleanValue(),
            createdAt = source.createdAt ?: Sentinel.INVALID.dateValue()
            )
    }
}

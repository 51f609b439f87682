package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.mapper

import com.brivinia.runrunit.core.defaults.DefaultValues
import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.model.JsonBoard
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

object JsonBoardMapper : Transformer<Board, JsonBoard>() {

    override fun transformFrom(source: Board): JsonBoard {
        TODO("not implemented")
    }

    /**
     * Nulls are replaced with sentinels. A null remoteId becomes DefaultValues.UNINITIALIZED and every
     * other null field becomes DefaultValues.INVALID. Callers should compare against these sentinels
     * rather than null.
     */
    override fun transformFrom(source: JsonBoard, disambiguate: Boolean): Board {
        return Board(
            remoteId = source.remoteId ?: DefaultValues.UNINITIALIZED.asLong(),
            name = source.name ?: DefaultValues.INVALID.asString(),
            isPublic = source.isPublic ?: DefaultValues.INVALID.asBoolean(),
            isDefault = source.isDefault ?: DefaultValues.INVALID.asBoolean(),
            createdAt = source.createdAt ?: DefaultValues.INVALID.asDate()
            )
    }
}

/*
 * Converts JsonType replies into domain Type objects, replacing each field the JSON left null with
 * the matching UNINITIALIZED default. Only the JSON-to-domain direction is filled in.
 */
package com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.mapper

import com.brivinia.runrunit.core.defaults.DefaultValues.UNINITIALIZED
import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.model.JsonType
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type

internal object JsonTypeMapper : Transformer<Type, JsonType>() {

    /**
     * The disambiguate flag is not read here, so the result is the same whether it is true or
     * false.
     */
    override fun transformFrom(source: JsonType, disambiguate: Boolean): Type {
        return Type(
                remoteId = source.remoteId ?: UNINITIALIZED.asLong(),
                name = source.name ?: UNINITIALIZED.asString(),
                isVisible = source.isVisible ?: UNINITIALIZED.asBoolean(),
                standardEffort = source.standardEffort ?: UNINITIALIZED.asString(),
                avgDelivery = source.avgDelivery ?: UNINITIALIZED.asInt()
        )
    }

    override fun transformFrom(source: Type): JsonType {
        TODO("not implemented")
    }

}

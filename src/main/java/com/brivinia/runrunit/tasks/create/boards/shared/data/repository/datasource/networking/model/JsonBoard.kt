package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.model

import com.brivinia.runrunit.core.defaults.DefaultValues
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Fields not supplied default to DefaultValues.INVALID. For the id, the mapper uses UNINITIALIZED
 * instead when the value is null.
 */
data class JsonBoard(
    @SerializedName("id")
    var remoteId: Long? = DefaultValues.INVALID.asLong(),

    @SerializedName("name")
    var name: String? = DefaultValues.INVALID.asString(),

    @SerializedName("is_public")
    var isPublic: Boolean? = DefaultValues.INVALID.asBoolean(),

    @SerializedName("is_default")
    var isDefault: Boolean? = DefaultValues.INVALID.asBoolean(),

    @SerializedName("created_at")
    var createdAt: Date? = DefaultValues.INVALID.asDate()
)

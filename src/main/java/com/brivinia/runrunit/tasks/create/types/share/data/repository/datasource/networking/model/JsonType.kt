/*
 * Gson model of a task type as the server sends it: SerializedName maps snake_case keys such as
 * is_visible onto these properties, and every field starts from an INVALID default.
 */
package com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.model

import com.brivinia.runrunit.core.defaults.DefaultValues.INVALID
import com.google.gson.annotations.SerializedName

data class JsonType(
        @SerializedName("id") var remoteId: Long? = INVALID.asLong(),
        var name: String? = INVALID.asString(),
        @SerializedName("is_visible") var isVisible: Boolean? = INVALID.asBoolean(),
        @SerializedName("standard_effort") var standardEffort: String? = INVALID.asString(),
        @SerializedName("avg_delivery") var avgDelivery: Int? = INVALID.asInt()
)

package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.model

import app.core.common.util.sentinel.Sentinel
import h.k.d.u.c
import java.util.Date

/**
 * Fields not supplied default to Sentinel.INVALID. For the id, the mapper uses UNINITIALIZED
 * instead when the value is null.
 */
data class JsonBoard(
    @c("id")
    var remoteId: Long? = Sentinel.INVALID.longValue(),

    @c("name")
    var name: String? = Sentinel.INVALID.stringValue(),

    @c("is_public")
    var isPublic: Boolean? = Sentinel.INVALID.booleanValue(),

    @c("is_default")
    var isDefault: Boolean? = Sentinel.INVALID.booleanValue(),

    @c("created_at")
    var createdAt: Date? = Sentinel.INVALID.dateValue()
)

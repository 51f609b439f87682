package com.brivinia.runrunit.tasks.create.assignments.domain.model

import app.runrunit.core.common.values.UninitializedValues
import kotlin.collections.emptyList

/**
 * Defaults are sentinels, so a no-argument instance can be filled field by field; data class
 * equality compares every field, including userIds.
 */
data class PartnerTeam(
        var remoteId: Long = UninitializedValues.UNINITIALIZED.asLong(),
        var name: String = UninitializedValues.UNINITIALIZED.asString(),
        var masterUserId: String = UninitializedValues.UNINITIALIZED.asString(),
        var masterUserName: String = UninitializedValues.UNINITIALIZED.asString(),
        var costCenter: String = UninitializedValues.UNINITIALIZED.asString(),
        var userIds : List<String> = emptyList()
)

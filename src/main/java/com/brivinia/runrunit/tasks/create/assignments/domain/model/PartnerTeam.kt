/*
 * Mutable model of a partner team. Each scalar field defaults to a DefaultValues.UNINITIALIZED
 * marker and userIds defaults to an empty list, so an instance can be created empty and filled in
 * field by field.
 */
package com.brivinia.runrunit.tasks.create.assignments.domain.model

import com.brivinia.runrunit.core.defaults.DefaultValues
import kotlin.collections.emptyList

data class PartnerTeam(
        var remoteId: Long = DefaultValues.UNINITIALIZED.asLong(),
        var name: String = DefaultValues.UNINITIALIZED.asString(),
        var masterUserId: String = DefaultValues.UNINITIALIZED.asString(),
        var masterUserName: String = DefaultValues.UNINITIALIZED.asString(),
        var costCenter: String = DefaultValues.UNINITIALIZED.asString(),
        var userIds : List<String> = emptyList()
)

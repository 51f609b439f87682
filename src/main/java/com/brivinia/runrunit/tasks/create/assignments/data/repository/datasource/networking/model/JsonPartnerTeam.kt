package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model

import app.core.base.data.defaults.DefaultValue
import h.k.d.u.c

/**
 * Defaults are INVALID, so a team built in code with only a name, like the no-team placeholder,
 * has an INVALID id and empty userIds.
 */
data class JsonPartnerTeam(
    @c("id")
    var remoteId: Long? = DefaultValue.INVALID.asLong(),
    var name: String? = DefaultValue.INVALID.asString(),
    @c("master_user_id")
    var masterUserId: String? = DefaultValue.INVALID.asString(),
    @c("master_user_name")
    var masterUserName: String? = DefaultValue.INVALID.asString(),
    @c("cost_center")
    var costCenter: String? = DefaultValue.INVALID.asString(),
    @c("user_ids")
    var userIds: List<String>? = mutableListOf())

/*
 * Gson model of a partner team, mapping its snake_case JSON keys onto properties through
 * SerializedName. Every field is nullable and defaults to a DefaultValues.INVALID value or an
 * empty list. ResponseGetUserTeamMapper also builds instances directly, setting only a name.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model

import com.brivinia.runrunit.core.defaults.DefaultValues
import com.google.gson.annotations.SerializedName

data class JsonPartnerTeam(
    @SerializedName("id")
    var remoteId: Long? = DefaultValues.INVALID.asLong(),
    var name: String? = DefaultValues.INVALID.asString(),
    @SerializedName("master_user_id")
    var masterUserId: String? = DefaultValues.INVALID.asString(),
    @SerializedName("master_user_name")
    var masterUserName: String? = DefaultValues.INVALID.asString(),
    @SerializedName("cost_center")
    var costCenter: String? = DefaultValues.INVALID.asString(),
    @SerializedName("user_ids")
    var userIds: List<String>? = mutableListOf())

/*
 * Gson model of a user. hasTeam is a mutable flag that ResponseGetUserTeamMapper sets while
 * grouping users into teams, so instances change during mapping.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model

import com.google.gson.annotations.SerializedName

@Suppress("unused")
data class JsonUser(
    @SerializedName("id")
    var remoteId: String?,
    var name: String?,
    var position: String?,
    @SerializedName("avatar_large_url")
    var avatarLargeUrl: String?,
    @SerializedName("avatar_url")
    var avatarUrl: String?,
    var hasTeam: Boolean
)

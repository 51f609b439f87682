package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model

import h.k.d.u.c

/**
 * ResponseGetUserTeamMapper writes hasTeam. If it starts true, a user in no team is left out of
 * the combined list.
 */
@Suppress("unused")
data class JsonUser(
    @c("id")
    var remoteId: String?,
    var name: String?,
    var position: String?,
    @c("avatar_large_url")
    var avatarLargeUrl: String?,
    @c("avatar_url")
    var avatarUrl: String?,
    var hasTeam: Boolean
)

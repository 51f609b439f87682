/*
 * Holds one board's remote id, name, public and default flags and creation date, plus an optional
 * Realm list of permissions that defaults to null.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.domain.model

import io.realm.RealmList

import com.brivinia.runrunit.model.realm.RealmBoardPermission

import java.util.Date

data class Board(
    val remoteId: Long,
    val name: String,
    val isPublic: Boolean,
    val isDefault: Boolean,
    val createdAt: Date,
    val permissions: RealmList<RealmBoardPermission>? = null
)

package com.brivinia.runrunit.tasks.create.types.list.domain.usecase

import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import app.callback.Producer
import core.shared.app.base.defaults.DefaultValues
import l.b.f

/**
 * Setters return GetTypes so calls chain before run(); a setter called without an argument resets
 * that field to its default.
 */
interface GetTypes : Producer<f<List<Type>>> {
    fun setUserIds(userIds: List<String> = mutableListOf()): GetTypes

    fun setProjectId(
        projectId: Long = DefaultValues.UNINITIALIZED.defaultId
    ): GetTypes

    fun setTermToSearch(
        term: String = DefaultValues.UNINITIALIZED.defaultText
    ): GetTypes

    fun setTeamIds(teamIds: List<Long> = mutableListOf()): GetTypes
}

/*
 * Describes a use case that emits lists of Type and is configured through setters that each return
 * the same GetTypes, so calls can be chained before run. Omitted setter arguments fall back to
 * empty lists or the uninitialized default markers.
 */
package com.brivinia.runrunit.tasks.create.types.list.domain.usecase

import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import app.callback.Producer
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.reactivex.Flowable

interface GetTypes : Producer<Flowable<List<Type>>> {
    fun setUserIds(userIds: List<String> = mutableListOf()): GetTypes

    fun setProjectId(
        projectId: Long = DefaultValues.UNINITIALIZED.asLong()
    ): GetTypes

    fun setTermToSearch(
        term: String = DefaultValues.UNINITIALIZED.asString()
    ): GetTypes

    fun setTeamIds(teamIds: List<Long> = mutableListOf()): GetTypes
}

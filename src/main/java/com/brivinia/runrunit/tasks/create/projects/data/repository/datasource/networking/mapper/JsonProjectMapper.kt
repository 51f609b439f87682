package com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.mapper

import app.core.shared.common.defaults.DefaultValues
import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.model.JsonProject
import com.brivinia.runrunit.tasks.create.projects.domain.model.Project

/**
 * Positional arguments must follow Project's constructor order. Several neighbours share a type
 * (five Longs, four Strings), so a reorder still compiles but silently swaps values, e.g. clientId
 * into projectSubGroupRemoteId.
 */
object JsonProjectMapper : Transformer<Project, JsonProject>() {

    /**
     * Any null JSON field becomes the same UNINITIALIZED default that Project uses, so a missing
     * server value and a default-constructed field look the same.
     */
    override fun transformFrom(source: JsonProject, disambiguate: Boolean): Project = Project(
        source.remoteId ?: DefaultValues.UNINITIALIZED.defaultLong(),
        source.name ?: DefaultValues.UNINITIALIZED.defaultString(),
        source.clientName ?: DefaultValues.UNINITIALIZED.defaultString(),
        source.projectGroupIsDefault ?: DefaultValues.UNINITIALIZED.defaultBoolean(),
        source.projectSubGroupIsDefault ?: DefaultValues.UNINITIALIZED.defaultBoolean(),
        source.projectGroupName ?: DefaultValues.UNINITIALIZED.defaultString(),
        source.projectSubGroupName ?: DefaultValues.UNINITIALIZED.defaultString(),
        source.clientId ?: DefaultValues.UNINITIALIZED.defaultLong(),
        source.projectSubGroupId ?: DefaultValues.UNINITIALIZED.defaultLong(),
        source.projectGroupId ?: DefaultValues.UNINITIALIZED.defaultLong()
    )

    override fun transformFrom(source: Project): JsonProject {
        TODO("not implemented")
    }

}

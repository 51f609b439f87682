/*
 * Maps a network project record into the domain Project, replacing every null field with the
 * matching UNINITIALIZED placeholder so the domain model never holds nulls. Only the
 * network-to-domain direction is filled in.
 */
package com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.mapper

import com.brivinia.runrunit.core.defaults.DefaultValues
import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.model.JsonProject
import com.brivinia.runrunit.tasks.create.projects.domain.model.Project

object JsonProjectMapper : Transformer<Project, JsonProject>() {

    /**
     * Arguments are positional and must follow Project's constructor order exactly. For example,
     * clientId lands in clientRemoteId, and projectSubGroupId comes before projectGroupId.
     */
    override fun transformFrom(source: JsonProject, disambiguate: Boolean): Project = Project(
        source.remoteId ?: DefaultValues.UNINITIALIZED.asLong(),
        source.name ?: DefaultValues.UNINITIALIZED.asString(),
        source.clientName ?: DefaultValues.UNINITIALIZED.asString(),
        source.projectGroupIsDefault ?: DefaultValues.UNINITIALIZED.asBoolean(),
        source.projectSubGroupIsDefault ?: DefaultValues.UNINITIALIZED.asBoolean(),
        source.projectGroupName ?: DefaultValues.UNINITIALIZED.asString(),
        source.projectSubGroupName ?: DefaultValues.UNINITIALIZED.asString(),
        source.clientId ?: DefaultValues.UNINITIALIZED.asLong(),
        source.projectSubGroupId ?: DefaultValues.UNINITIALIZED.asLong(),
        source.projectGroupId ?: DefaultValues.UNINITIALIZED.asLong()
    )

    override fun transformFrom(source: Project): JsonProject {
        TODO("not implemented")
    }

}

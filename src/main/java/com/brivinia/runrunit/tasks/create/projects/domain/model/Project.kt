package com.brivinia.runrunit.tasks.create.projects.domain.model

import app.core.shared.common.defaults.DefaultValues

/**
 * Every field has a default, so Project() needs no arguments. Equality compares all ten fields,
 * including any still at their UNINITIALIZED defaults.
 */
data class Project(
        var remoteId: Long = DefaultValues.UNINITIALIZED.defaultLong(),
        var name: String = DefaultValues.UNINITIALIZED.defaultString(),
        var clientName: String = DefaultValues.UNINITIALIZED.defaultString(),
        var projectGroupIsDefault: Boolean = DefaultValues.UNINITIALIZED.defaultBoolean(),
        var projectSubGroupIsDefault: Boolean = DefaultValues.UNINITIALIZED.defaultBoolean(),
        var projectGroupName: String = DefaultValues.UNINITIALIZED.defaultString(),
        var projectSubGroupName: String = DefaultValues.UNINITIALIZED.defaultString(),
        var clientRemoteId: Long = DefaultValues.UNINITIALIZED.defaultLong(),
        var projectSubGroupRemoteId: Long = DefaultValues.UNINITIALIZED.defaultLong(),
        var projectGroupRemoteId: Long = DefaultValues.UNINITIALIZED.defaultLong()
)

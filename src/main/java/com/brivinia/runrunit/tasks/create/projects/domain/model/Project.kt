/*
 * Domain model of a selectable project with its client, group and subgroup labels and ids. Every
 * field is mutable and defaults to an UNINITIALIZED placeholder, so a Project can be built empty
 * and filled in later. The data class generates equality across all ten fields.
 */
package com.brivinia.runrunit.tasks.create.projects.domain.model

import com.brivinia.runrunit.core.defaults.DefaultValues

data class Project(
        var remoteId: Long = DefaultValues.UNINITIALIZED.asLong(),
        var name: String = DefaultValues.UNINITIALIZED.asString(),
        var clientName: String = DefaultValues.UNINITIALIZED.asString(),
        var projectGroupIsDefault: Boolean = DefaultValues.UNINITIALIZED.asBoolean(),
        var projectSubGroupIsDefault: Boolean = DefaultValues.UNINITIALIZED.asBoolean(),
        var projectGroupName: String = DefaultValues.UNINITIALIZED.asString(),
        var projectSubGroupName: String = DefaultValues.UNINITIALIZED.asString(),
        var clientRemoteId: Long = DefaultValues.UNINITIALIZED.asLong(),
        var projectSubGroupRemoteId: Long = DefaultValues.UNINITIALIZED.asLong(),
        var projectGroupRemoteId: Long = DefaultValues.UNINITIALIZED.asLong()
)

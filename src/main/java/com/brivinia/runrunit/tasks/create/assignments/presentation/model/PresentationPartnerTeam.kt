/*
 * Partner team row: remoteId and name come from PresentationPartnerTeamMapper, and select is
 * merged by the collection.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.model

import com.brivinia.runrunit.core.defaults.DefaultValues

data class PresentationPartnerTeam(
    var remoteId: Long = DefaultValues.UNINITIALIZED.asLong(),
    var name: String = DefaultValues.UNINITIALIZED.asString(),

    //Local
    var select: Boolean = false
)

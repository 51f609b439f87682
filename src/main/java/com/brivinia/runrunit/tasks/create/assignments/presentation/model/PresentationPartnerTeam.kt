package com.brivinia.runrunit.tasks.create.assignments.presentation.model

import app.uninitialized.Uninitialized

/**
 * select is local UI state that the mapper never fills.
 */
data class PresentationPartnerTeam(
    var remoteId: Long = Uninitialized.UNINITIALIZED.longValue(),
    var name: String = Uninitialized.UNINITIALIZED.stringValue(),

    //Local
    var select: Boolean = false
)

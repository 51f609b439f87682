package com.brivinia.runrunit.tasks.create.types.share.domain.model

import app.defaults.UninitializedDefaults.UNINITIALIZED
import java.io.Serializable

/**
 * Every field is mutable and has an UNINITIALIZED default, so Type() yields an unfilled instance.
 */
data class Type(
    var remoteId: Long = UNINITIALIZED.defaultRemoteId(),
    var name: String = UNINITIALIZED.defaultText(),
    var isVisible: Boolean = UNINITIALIZED.defaultVisible(),
    var standardEffort: String = UNINITIALIZED.defaultText(),
    var avgDelivery: Int = UNINITIALIZED.defaultAvgDelivery()
) : Serializable

/*
 * Domain model of a task type; each field defaults to the matching UNINITIALIZED marker, and
 * Serializable lets it be written into a Bundle or Intent.
 */
package com.brivinia.runrunit.tasks.create.types.share.domain.model

import com.brivinia.runrunit.core.defaults.DefaultValues.UNINITIALIZED
import java.io.Serializable

data class Type(
    var remoteId: Long = UNINITIALIZED.asLong(),
    var name: String = UNINITIALIZED.asString(),
    var isVisible: Boolean = UNINITIALIZED.asBoolean(),
    var standardEffort: String = UNINITIALIZED.asString(),
    var avgDelivery: Int = UNINITIALIZED.asInt()
) : Serializable

/*
 * Mutable display model whose remoteId and name keep the uninitialized defaults until the mapper
 * assigns them.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.model

import com.brivinia.runrunit.core.defaults.DefaultValues

data class PresentationType(
        var remoteId: Long = DefaultValues.UNINITIALIZED.asLong(),
        var name: String = DefaultValues.UNINITIALIZED.asString()
)

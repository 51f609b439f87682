package com.brivinia.runrunit.tasks.create.types.list.presentation.model

import core.shared.app.base.defaults.DefaultValues

/**
 * Defaults mark an unset id and name until the mapper fills them.
 */
data class PresentationType(
        var remoteId: Long = DefaultValues.UNINITIALIZED.defaultId,
        var name: String = DefaultValues.UNINITIALIZED.defaultText
)

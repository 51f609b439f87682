package app.metadata.model

import app.constants.BooleanValue.INVALID

/**
 * Mutable so SetBacklogVisualizedUseCaseImpl can flip the flag in place. It defaults to
 * INVALID.value.
 */
data class Metadata(
  var onboardBacklogVisualized: Boolean = INVALID.value
)

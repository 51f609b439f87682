package app.metadata.model

import com.brivinia.runrunit.core.defaults.DefaultValues.INVALID

/**
 * Mutable so SetBacklogVisualizedUseCaseImpl can flip the flag in place. It defaults to
 * INVALID.asBoolean().
 */
data class Metadata(
  var onboardBacklogVisualized: Boolean = INVALID.asBoolean()
)

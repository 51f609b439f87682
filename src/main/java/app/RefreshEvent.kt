package app

/**
 * Carries a single flag for whether loading should be hidden.
 */
data class RefreshEvent(val hideLoading : Boolean)

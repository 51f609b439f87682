package app.log.lifecycle

/**
 * An abstraction for logging associated with [ActivityLogger] and
 * [FragmentLifecycleLogger].
 */
interface Logger {

    /**
     * Writes the given message.
     *
     * @param message message to be written.
     */
    fun log(message: String)

    /**
     * Called if an exception occurs while formatting an Activity's or a Fragment's saved state.
     */
    fun recordException(e: Exception)
}

package app.log.lifecycle

import android.util.Log

/**
 * A logger that delegates to [android.util.Log].
 *
 * Writes [Log] statements with the given [priority] and tag given in the constructor.
 *
 */
class LogcatLogger
/**
 * Creates a logcat logger which writes log statements to logcat with the given tag.
 *
 * @param priority the [Log] priority passed to
 * [android.util.Log.println].  The default priority
 * is [Log.DEBUG].
 */
constructor(
        private val priority: Int = Log.DEBUG,
        private val tag: String = "TooLargeTool"
) : Logger {


    /**
     * Writes `message` to logcat at the [priority][android.util.Log.println] that the
     * [LogcatLogger] was constructed with.
     */
    override fun log(message: String) {
        // Log.println takes the level as an argument, so the priority chosen at construction
        // applies to every message under the one tag.
        Log.println(priority, tag, message)
    }

    /**
     * Reads the exception's message and otherwise ignores the exception.
     */
    override fun recordException(e: Exception) {
        e.message
    }
}

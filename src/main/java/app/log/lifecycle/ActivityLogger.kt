package app.log.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ActivityLogger(private val formatter: Formatter, private val logger: Logger,
                     logFragments: Boolean) : Application.ActivityLifecycleCallbacks {

    /**
     * This is null when fragment logging is off, which skips fragment registration in
     * onActivityCreated.
     */
    private val fragmentCallbacks: FragmentLifecycleLogger? = if (logFragments) {
        FragmentLifecycleLogger(formatter, logger)
    } else null

    private val savedStates = HashMap<Activity, Bundle>()

    var enabled: Boolean = false
        private set

    fun start() {
        enabled = true
        fragmentCallbacks?.start()
    }

    fun stop() {
        enabled = false
        // Clearing here means bundles captured before stop are never logged afterwards.
        savedStates.clear()
        fragmentCallbacks?.stop()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Register a FragmentLifecycleCallbacks on this Activity, to log
        // its fragments lifecycle too, if fragment logging is enabled.
        val callbacks = fragmentCallbacks
        if (activity is FragmentActivity && callbacks != null) {
            activity.supportFragmentManager.run {
                // Passing true also registers the callbacks for nested child fragment managers.
                // This happens even while logging is disabled.
                registerFragmentLifecycleCallbacks(callbacks, true)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        logAndRemoveState(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        if (enabled) {
            // Keep the Bundle so we can log it later.
            savedStates[activity] = outState
        }
    }

    override fun onActivityStopped(activity: Activity) {
        logAndRemoveState(activity)
    }

    override fun onActivityResumed(activity: Activity) { }
    override fun onActivityPaused(activity: Activity) { }
    override fun onActivityStarted(activity: Activity) { }

    /**
     * Log the saved instance state of the given [activity], if we got `onSaveInstanceState()`
     * during its lifecycle and its state wasn't already logged, and then remove the saved state.
     */
    fun logAndRemoveState(activity: Activity) {
        // Both stop and destroy call this, and removal makes the second call a no-op, so each
        // saved state is logged at most once.
        val savedState = savedStates.remove(activity) ?: return
        try {
            val message = formatter.formatActivityState(activity, savedState)
            logger.log(message)
        } catch (ex: RuntimeException) {
            logger.recordException(ex)
        }
    }
}

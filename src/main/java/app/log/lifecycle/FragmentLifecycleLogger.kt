package app.log.lifecycle

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentLifecycleLogger(private val formatter: Formatter,
                              private val logger: Logger)
    : FragmentManager.FragmentLifecycleCallbacks() {

    private val savedStates = HashMap<Fragment, Bundle>()
    /**
     * This starts enabled, unlike ActivityLogger, so fragment states are captured even before
     * start() is called.
     */
    private var enabled = true

    fun start() {
        enabled = true
    }

    fun stop() {
        // Stored bundles are kept, so they are still logged when their fragments stop or are
        // destroyed.
        enabled = false
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        logAndRemoveState(fragment, fm)
    }

    override fun onFragmentSaveInstanceState(
            fm: FragmentManager,
            fragment: Fragment,
            outState: Bundle
    ) {
        if (enabled) {
            // Keep the Bundle so we can log it later.
            savedStates[fragment] = outState
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        logAndRemoveState(fragment, fm)
    }

    /**
     * Log the saved instance state of the given [fragment], if we got
     * `onSaveInstanceState()` during its lifecycle and its state wasn't already logged,
     * and then remove the saved state.
     */
    fun logAndRemoveState(fragment: Fragment, fm: FragmentManager) {
        // Stop and destroy both call this, and removal ensures each saved state is logged at most
        // once.
        val savedState = savedStates.remove(fragment) ?: return
        try {
            val message = formatter.formatFragmentState(fm, fragment, savedState)
            logger.log(message)
        } catch (ex: RuntimeException) {
            // Hand formatting failures to the logger instead of letting them propagate.
            logger.recordException(ex)
        }
    }
}

/*
 * Turns a saved-state Bundle into a log message. ActivityLogger and FragmentLifecycleLogger call
 * it and catch any RuntimeException it throws.
 */
package app.log.lifecycle

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

interface Formatter {
    fun formatActivityState(activity: Activity, savedState: Bundle): String
    /**
     * Also receives the FragmentManager that reported the fragment's callbacks.
     */
    fun formatFragmentState(
            fragmentManager: FragmentManager,
            fragment: Fragment,
            savedState: Bundle
    ): String
}

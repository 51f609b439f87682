// Stand-in for AndroidX Activity KTX (androidx.activity:activity-ktx, not served): the addCallback
// extension, written from the app's calls.
package androidx.activity

import androidx.lifecycle.LifecycleOwner

/** Adds a callback running onBackPressed while owner is at least started. */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner,
    onBackPressed: OnBackPressedCallback.() -> Unit
): OnBackPressedCallback {
    // Always enabled; AndroidX's addCallback also takes an enabled flag.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }
    addCallback(owner, callback)
    return callback
}

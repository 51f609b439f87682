/*
 * Base fragment that finds the host activity's sliding-up panel and, when resumed inside the
 * task-creation wizard, sets the panel state from the fragment's tag. Any tag other than
 * TaskDetailFragment's hides the panel. That tag instead expands or collapses it after
 * PANEL_ANIM_DELAY, depending on a shared wizard flag. The delayed changes run as coroutines on
 * the main dispatcher, and onDestroy cancels any still pending. isPanelHidden is shared between
 * the immediate hide and the delayed coroutines, so a hide that comes later stops a pending expand
 * or collapse.
 */
package app.ui.fragments

import android.view.View
import app.listeners.DialogActionListener
import app.dialogs.ConfirmDialog
import com.brivinia.runrunit.R
import com.brivinia.runrunit.utils.TaskWizardUtils
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class SlidingPanelFragment : BaseRealmFragment(), CoroutineScope {

    companion object {
        /**
         * Delay in milliseconds before each deferred panel change.
         */
        const val PANEL_ANIM_DELAY: Long = 1000
    }

    private var messageDialog: ConfirmDialog? = null

    var slidingLayout: SlidingUpPanelLayout? = null
    /**
     * Read by the delayed coroutines after their wait, not when they are launched.
     */
    private var isPanelHidden = false

    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    override fun onCreateView(view: View) {
        super.onCreateView(view)

        val activity = activity
        if (activity != null) {
            // If this stays null, every panel method does nothing.
            slidingLayout = activity.findViewById(R.id.sliding_layout)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancelChildren()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            val activityName = activity.javaClass.simpleName
            // Panel handling applies only inside TaskCreateWizardActivity; other hosts return
            // here.
            if (activityName != TaskCreateWizardActivity::class.java.simpleName) return
            setSlidingVisibility(tag)
        }
    }

    private fun setSlidingVisibility(tag: String?) {
        val layout = slidingLayout
        if (layout != null) {
            // Matches only when the fragment was added with its class's simple name as tag.
            if (tag != TaskDetailFragment::class.java.simpleName) {
                isPanelHidden = true
                layout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN

                // Re-apply HIDDEN once the animation delay has passed
                launch {
                    delay(PANEL_ANIM_DELAY)
                    layout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
                }
            } else {
                isPanelHidden = false
                val wizardUtils = TaskWizardUtils.getInstance()
                // The flag is cleared before expanding, so one back-to-review request expands the
                // panel once.
                if (wizardUtils.isBackToReview) {
                    TaskWizardUtils.getInstance().isBackToReview = false
                    expandSlidingLayout()
                } else {
                    collapseSlidingLayout()
                }
            }
        }
    }

    private fun collapseSlidingLayout() {
        slidingLayout?.let {
            launch {
                delay(PANEL_ANIM_DELAY)
                // Checked after the delay, so a hide in the meantime wins over this collapse.
                if (!isPanelHidden) {
                    it.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                }
            }
        }
    }

    private fun expandSlidingLayout() {
        slidingLayout?.let {
            launch {
                delay(PANEL_ANIM_DELAY)
                if (!isPanelHidden) {
                    it.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                }
            }
        }
    }

    fun showConfirmationDialog() {
        // Kept in a field so both listener callbacks can dismiss the same dialog.
        messageDialog = ConfirmDialog(ctx, 0, R.string.confirm_discard_task, R.string.action_yes, R.string.action_no, true,
                object : DialogActionListener {
                    override fun onNegativeAction() {
                        if (messageDialog != null) messageDialog!!.dismiss()
                    }

                    override fun onPositiveAction(data: Any) {
                        if (messageDialog != null) messageDialog!!.dismiss()
                        val activity = activity
                        // Yes discards the task by finishing the host activity.
                        activity?.finish()
                    }
                })
        messageDialog?.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

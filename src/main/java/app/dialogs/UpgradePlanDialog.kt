/*
 * Shows a full-screen, untitled upgrade dialog whose two buttons report back to the given
 * DialogActionListener. The constructor sets up the window before the buttons, because the buttons
 * can only be found after setContentView has inflated the layout.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import com.brivinia.runrunit.R
import com.brivinia.runrunit.views.widgets.RRButton
import app.listeners.DialogActionListener

class UpgradePlanDialog(
    context: Context,
    private val dialogCallback: DialogActionListener
) : Dialog(context) {

    init {
        setupWindow()
        setupButtons()
    }

    private fun setupWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_upgrade_plan)

        window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // Back still cancels the dialog, but a tap outside it does not, so only Back or a button
        // press reacts.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    private fun setupButtons() {
        // Neither click handler dismisses the dialog itself.
        findViewById<RRButton>(R.id.positiveButton).setOnClickListener {
            // onPositiveAction takes an argument, and this dialog has no choice to report, so a
            // new empty Any is passed.
            dialogCallback.onPositiveAction(Any())
        }

        findViewById<RRButton>(R.id.negativeButton).setOnClickListener {
            dialogCallback.onNegativeAction()
        }
    }
}

package app.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.ViewIds
import com.brivinia.runrunit.R

/**
 * Renders an AlertDialog. Neither button dismisses the dialog; that is left to the callbacks.
 */
class AlertMessageDialog(private val alert: AlertDialog) : Dialog(alert.context) {

    init {
        initWindow()
        bindAlertContent()
    }

    private fun initWindow() {
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        // Back cancels the dialog, but touching outside does not.
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_alert)
    }

    private fun bindAlertContent() {
        findViewById<TextView>(ViewIds.alertDialogTitle).text = alert.title
        findViewById<TextView>(ViewIds.alertDialogDescription).text = alert.description
        findViewById<TextView>(ViewIds.alertDialogButtonPositiveButton).text = alert.positiveButtonText
        findViewById<TextView>(ViewIds.alertDialogButtonPositiveButton).setOnClickListener {
            alert.dialogCallback.onPositiveAction()
        }
        // The Group shows or hides all negative-button views together, and they are hidden when no
        // text is given.
        val negativeButtonGroup = findViewById<Group>(ViewIds.buttonsGroup)
        if (alert.negativeButtonText != null) {
            negativeButtonGroup.visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.alertDialogButtonNegativeButton).text = alert.negativeButtonText
            findViewById<TextView>(ViewIds.alertDialogButtonNegativeButton).setOnClickListener {
                alert.dialogCallback.onNegativeAction()
            }
        } else {
            negativeButtonGroup.visibility = View.GONE
        }


    }

}

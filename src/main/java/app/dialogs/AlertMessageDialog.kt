/*
 * Shows an AlertDialog's content in a title-less dialog with a transparent background, built from
 * the dialog_alert layout. The constructor sets up the window first and then fills the views,
 * because the views exist only after setContentView. Button clicks are forwarded to the alert's
 * callback. The negative button group appears only when its label is non-null.
 */
package app.dialogs

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.brivinia.runrunit.R

class AlertMessageDialog(private val alert: AlertDialog) : Dialog(alert.context) {

    init {
        initWindow()
        bindAlertContent()
    }

    private fun initWindow() {
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_alert)
    }

    private fun bindAlertContent() {
        findViewById<TextView>(R.id.alertDialogTitle).text = alert.title
        findViewById<TextView>(R.id.alertDialogDescription).text = alert.description
        findViewById<TextView>(R.id.alertDialogButtonPositiveButton).text = alert.positiveButtonText
        // Clicks only call the callback; nothing here dismisses the dialog, so the callback must
        // do that if it is needed.
        findViewById<TextView>(R.id.alertDialogButtonPositiveButton).setOnClickListener {
            alert.dialogCallback.onPositiveAction()
        }
        val negativeButtonGroup = findViewById<Group>(R.id.buttonsGroup)
        if (alert.negativeButtonText != null) {
            negativeButtonGroup.visibility = View.VISIBLE
            findViewById<TextView>(R.id.alertDialogButtonNegativeButton).text = alert.negativeButtonText
            findViewById<TextView>(R.id.alertDialogButtonNegativeButton).setOnClickListener {
                alert.dialogCallback.onNegativeAction()
            }
        } else {
            negativeButtonGroup.visibility = View.GONE
        }


    }

}

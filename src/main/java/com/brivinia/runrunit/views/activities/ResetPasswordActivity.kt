/*
 * Lets the user ask for a password reset by email. The address may arrive prefilled from the
 * previous screen's "email" extra. Pressing enter in the field fires the same click as the reset
 * button. The click handler checks the address and shows or clears the error on the input layout.
 * It then calls Login(email, false).resetPassword() and switches the button label to the sending
 * text. The button label is the only progress indicator, and hideProgress, also run from onResume,
 * sets it back to the ok text.
 */
package com.brivinia.runrunit.views.activities

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.helper.Login
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.widgets.FontButtonView
import com.brivinia.runrunit.views.widgets.FontEditView
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout
import app.activity.base.BaseLoginActivity

/**
 * This activity implements the reset password logic and user interface. Great part of this user
 * interface code was split in a base class.
 *
 */
class ResetPasswordActivity : BaseLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_reset_password)

        // Initialize FontManager
        FontManager.getInstance().initialize(this, R.xml.fonts)

        setupUI()
    }

    override fun initVariables() {
        /** Getting email from previous activity extras:  */
        intent.extras?.let { extras ->
            extras.getString("email")?.let { email ->
                findViewById<FontEditView>(R.id.emailEditText)?.apply {
                    setText(email)
                    // Places the cursor after the prefilled address, so typing continues at its
                    // end.
                    setSelection(email.length)
                }
            }

            // The button is relabelled only when extras are present. This uses the app's own
            // action_ok string, while hideProgress uses the platform ok string.
            findViewById<FontButtonView>(R.id.resetButton)?.setText(R.string.action_ok)
        }
    }

    override fun setUIEvents() {
        /** Handling back pressed on toolbar of reset password:  */
        findViewById<ImageView>(R.id.backButton)?.setOnClickListener { onBackPressed() }

        // Only the key-down of enter is consumed by returning true. Key-up and all other keys
        // return false, so the field handles them normally.
        findViewById<FontEditView>(R.id.emailEditText)?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                findViewById<FontButtonView>(R.id.resetButton)?.performClick()
                true
            } else false
        }

        /*
     * Handling reset password click.
     */
        findViewById<FontButtonView>(R.id.resetButton)?.setOnClickListener {
            hideKeyboard()

            val email = findViewById<FontEditView>(R.id.emailEditText)?.text.toString()

            /**
         * Validating e-mail address. If it's invalid, it displays an error message.
         */
            if (!Utils.getInstance().isEmailValid(email)) {
                val errorString = ctx.getString(R.string.invalid_email)
                findViewById<RunrunitTextInputLayout>(R.id.emailInputLayout)?.error = errorString
                // Returning early leaves the button label unchanged and sends no reset request.
                return@setOnClickListener
            } else {
                findViewById<RunrunitTextInputLayout>(R.id.emailInputLayout)?.error = null
            }

            /** Just calls resetPassword() method from Login class:  */
            Login(email, false).resetPassword()
            showSendingState()
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
        // Runs after super.onBackPressed so the slide animation applies to this activity's closing
        // transition.
        overridePendingTransition(
            R.anim.activity_left_to_right,
            R.anim.activity_right_to_left
        )
    }

    override fun onResume() {
        super.onResume()
        // Resets the button text whenever the screen comes back to the foreground, so a sending
        // label does not stay after the user returns.
        hideProgress()
    }

    private fun showSendingState() {
        findViewById<FontButtonView>(R.id.resetButton)?.setText(R.string.sending)
    }

    override fun hideProgress() {
        findViewById<FontButtonView>(R.id.resetButton)?.setText(android.R.string.ok)
    }
}

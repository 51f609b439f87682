/*
 * Lets a user sign in with SSO: it checks the typed email, posts it to the SSO SAML endpoint
 * through Retrofit, and on an HTTP 200 opens SsoBrowserActivity for a result. The Intent that
 * comes back carries a parcelable "token" extra, which is handed to saveToken, and on success the
 * application restores its session. showLoading and hideProgress flip the same pair of views, the
 * progress bar and the login button's label. Every response and failure path of the request calls
 * hideProgress, and handleLoginToken calls it on both outcomes.
 */
package com.brivinia.runrunit.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.emoji.ApiClient
import app.activity.base.BaseLoginActivity
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.interfaces.modelrest.InterfaceLoginSso
import com.brivinia.runrunit.model.param.LoginSsoSaml
import com.brivinia.runrunit.model.realm.LoginToken
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.widgets.FontButtonView
import com.brivinia.runrunit.views.widgets.FontEditView
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SsoLoginActivity : BaseLoginActivity() {
    companion object {
        /**
         * Request code used to start SsoBrowserActivity; onActivityResult only handles results
         * that carry this code.
         */
        const val REQUEST_RESULT_SSO = 7777
    }

    override fun initVariables() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sso_login)
        FontManager.getInstance().initialize(this, R.xml.fonts)
        setupUI()
    }

    override fun setUIEvents() {
        (findViewById<View>(R.id.backButton) as ImageView?)?.setOnClickListener {
            onBackPressed()
        }

        (findViewById<View>(R.id.ssoLoginBackLayout) as FrameLayout?)?.setOnClickListener {
            onBackPressed()
        }

        (findViewById<View>(R.id.ssoLoginEmail) as FontEditView?)?.setOnKeyListener { _, keyCode, event ->
            when {
                // Only the key-down of Enter is consumed and turned into a login click, so one
                // press submits once; the matching key-up and every other key return false and
                // reach the field normally.
                event.action == KeyEvent.ACTION_DOWN -> when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        // Aciona o click
                        (findViewById<View>(R.id.ssoLoginButton) as FontButtonView?)?.performClick()
                        true
                    }
                    else -> false
                }
                else -> false
            }
        }

        (findViewById<View>(R.id.ssoLoginButton) as FontButtonView?)?.setOnClickListener {
            hideKeyboard()

            // If the field is missing, the safe call yields null and toString() turns it into the
            // text "null". Validation runs on the untrimmed text, while requestSsoLogin receives
            // the trimmed value.
            val emailField = findViewById<FontEditView>(R.id.ssoLoginEmail)?.text.toString()

            if (!Utils.getInstance().isEmailValid(emailField)) {
                val errorMessage = ctx.getString(R.string.invalid_email)

                (findViewById<View>(R.id.ssoLoginEmailLayout) as RunrunitTextInputLayout?)?.error = errorMessage
                return@setOnClickListener
            }

            (findViewById<View>(R.id.ssoLoginEmailLayout) as RunrunitTextInputLayout?)?.error = null

            showLoading()
            requestSsoLogin(emailField.trim())
        }
    }

    private fun requestSsoLogin(email: String) {
        ApiClient.instance
                .createService(InterfaceLoginSso::class.java)
                .loginSsoSaml(LoginSsoSaml(email))
                .enqueue(object : Callback<ResponseBody> {
                    // Network errors and exceptions show the same unauthorized message as any
                    // unexpected status code.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        hideProgress()
                        showMessage(R.string.error_unauthorized)
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        hideProgress()

                        when {
                            // The code must be exactly 200. A 201 or 204 counts as successful but
                            // falls to the else branch and shows the unauthorized message.
                            response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK -> openSsoBrowser()
                            // 422 is the one status mapped to an email-not-found message.
                            response.code() == 422 -> showMessage(R.string.login_sso_email_not_found)
                            else -> showMessage(R.string.error_unauthorized)
                        }
                    }
                })
    }

    private fun showLoading() {
        (findViewById<View>(R.id.ssoLoginProgressBar) as SmoothProgressBar).visibility = View.VISIBLE

        (findViewById<View>(R.id.ssoLoginButton) as FontButtonView?)?.setText(R.string.sending)
    }

    override fun hideProgress() {
        (findViewById<View>(R.id.ssoLoginProgressBar) as SmoothProgressBar).visibility = View.GONE

        (findViewById<View>(R.id.ssoLoginButton) as FontButtonView?)?.setText(android.R.string.ok)
    }

    /**
     * The email is read from the field again instead of reusing the value that was sent, so the
     * browser gets whatever the field holds when the response arrives.
     */
    private fun openSsoBrowser() {
        val intent = Intent(ctx, SsoBrowserActivity::class.java)
        val emailField = (findViewById<View>(R.id.ssoLoginEmail) as FontEditView?)?.text.toString()

        intent.putExtra("email", emailField.trim())

        startActivityForResult(intent, REQUEST_RESULT_SSO)
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null data Intent shows the error before the request code is checked, so a cancelled
        // browser result that returns no Intent also reports unauthorized.
        if (data == null) {
            showMessage(R.string.error_unauthorized)
            return
        }

        // Non-null results with another result code or request code are ignored without any
        // message.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_RESULT_SSO) {
            showLoading()
            // The token extra may be absent, in which case null goes to saveToken.
            handleLoginToken(data.getParcelableExtra("token"))
        }
    }

    /**
     * saveToken's boolean decides between restoring the session with true and showing an error.
     * The progress state is reset on both outcomes.
     */
    private fun handleLoginToken(token: LoginToken?) {
        if (saveToken(token)) {
            RunRunitApplication.getInstance().restoreSession(true)
        } else {
            showMessage(R.string.error_unauthorized)
        }

        hideProgress()
    }

    override fun onBackPressed() {
        hideKeyboard()

        super.onBackPressed()

        // The reverse transition is applied after super so it overrides the default close
        // animation.
        overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left)
    }
}

/*
 * Collects a two-factor code, checks it on the device, and posts it together with a session token
 * taken from the launching intent and a client id from remote config. submitCode runs the local
 * checks, showLoading switches the send button to its busy state, and loginWithTwoFactorCode sends
 * the request asynchronously. Only an HTTP 200 reaches handleLoginToken, which saves the token and
 * asks the application to restore the session. Every other outcome shown here ends in hideProgress
 * plus a message, so the button returns to its confirm state.
 */
package com.brivinia.runrunit.views.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.interfaces.modelrest.InterfaceLoginTwoFactorAuthentication
import com.brivinia.runrunit.model.param.LoginTwoFactorAuthentication
import com.brivinia.runrunit.model.realm.LoginToken
import com.brivinia.runrunit.utils.FontManager
import app.remoteconfig.RemoteConfigManager
import app.ui.binding.TwoFactorAuthenticationBinding
import app.emoji.ApiClient
import app.activity.base.BaseLoginActivity
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TwoFactorAuthenticationActivity : BaseLoginActivity() {
    /**
     * Assigned in onCreate before setupUI, so the listeners and the progress methods can rely on
     * it being initialized.
     */
    private lateinit var binding: TwoFactorAuthenticationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TwoFactorAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FontManager.getInstance().initialize(this, R.xml.fonts)

        setupUI()
	}


    companion object {
    }

    override fun initVariables() {
    }

    override fun setUIEvents() {
        binding.backImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })

        binding.sendButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                submitCode()
            }
        })

        binding.resendContainer.setOnClickListener(NoOpClickListener)

        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clears any inline error on each keystroke, so the empty-code message disappears
                // as soon as the user types again.
                binding.codeInputLayout.setError(null)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onBackPressed() {
        // The keyboard is hidden before finishing, and the custom slide animation then replaces
        // the default transition.
        hideKeyboard()
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left)
    }

    /**
     * The checks run in a fixed order: an empty field gets an inline error, a missing session
     * token gets a generic message, and a code that is not exactly six characters gets the code
     * error; for example "12345" is rejected and "123456" is sent, since only length is checked
     * and not whether the characters are digits.
     */
    private fun submitCode() {
        hideKeyboard()

        // Check if is empty
        if (binding.codeInput.text.toString().isEmpty()) {
            binding.codeInputLayout.setError(resources.getString(R.string.two_factor_authentication_code_hint))
            return
        }

        // The activity that starts this screen must put the session token under this extras key,
        // or no code can be submitted.
        val sessionToken = intent?.extras?.getString("ARG_SESSION_TOKEN")

        if (sessionToken == null) {
            showMessage(R.string.unknow_error)
            return
        }

        if (binding.codeInput.text == null) {
            binding.codeInputLayout.setError(resources.getString(R.string.two_factor_authentication_code_hint))
            return
        }

        if (binding.codeInput.text.toString().length == 6) {
            showLoading()
            loginWithTwoFactorCode(sessionToken, binding.codeInput.text.toString())
        } else {
            showMessage(R.string.two_factor_authentication_code_error)
        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.sendButton.setText(R.string.sending)
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
        binding.sendButton.setText(R.string.two_factor_authentication_code_confirm)
    }

    private fun loginWithTwoFactorCode(tfaTokenSession: String, tfaToken: String) {
        // Two Factor Authentication;
        val loginTwoFactorAuthentication = LoginTwoFactorAuthentication( tfaTokenSession, tfaToken, RemoteConfigManager.getApiClientId() )

        val interfaceLoginTwoFactorAuthentication = ApiClient.createService(
            InterfaceLoginTwoFactorAuthentication::class.java
        )

        val callPost = interfaceLoginTwoFactorAuthentication.loginTwoFactorAuthentication(
            loginTwoFactorAuthentication
        )

        // The call runs asynchronously, and its callbacks update the views, which Retrofit on
        // Android delivers on the main thread.
        callPost.enqueue(object : Callback<LoginToken> {
            override fun onResponse(call: Call<LoginToken>, response: Response<LoginToken>) {
                // Both a 2xx status and exactly 200 are required, so a 201 or 204 goes to the
                // error branch instead of saving a token.
                if (response.isSuccessful() && response.code() == 200) {
                    handleLoginToken(response.body())
                } else {
                    if (response.errorBody() != null) {
                        hideProgress()

                        var errorMessage: String? = null
                        try {
                            // The error body is parsed as JSON and its "error" value is shown; a
                            // body that is not valid JSON, or that has no such value, falls back
                            // to the generic unknown-error message.
                            val errorJson = response.errorBody()?.string()?.let { JSONObject(it) }
                            if (errorJson != null) {
                                errorMessage = getJsonString(errorJson, "error")
                            }
                        } catch (e: Exception) {
                        }

                        if (errorMessage != null) {
                            showMessage(errorMessage)
                        } else {
                            showMessage(R.string.unknow_error)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<LoginToken>, t: Throwable) {
                // Network failures and failures to convert the response both end up here and are
                // shown as an unauthorized error.
                hideProgress()
                showMessage(R.string.error_unauthorized)
            }
        })
    }

    private fun handleLoginToken(token: LoginToken?) {
        // The body may be null here; success depends solely on the result of saveToken.
        val result = saveToken(token)

        if (result) {
            RunRunitApplication.getInstance().restoreSession(true)
        } else {
            showMessage(R.string.error_unauthorized)
        }

        hideProgress()
    }

    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View) {}
    }
}

/*
 * Runs the login screen, with email/password sign-in and Google sign-in. onCreate inflates the
 * binding, passes the Realm user, enterprise and token classes to listenTo, builds the Google
 * client and calls setupUI, while initVariables prefills the fields from intent extras and starts
 * live form validation. The login button checks the form, locks the screen and starts
 * Login.login(). The Google button opens the sign-in intent, and its result returns through
 * onActivityResult to Login.loginGoogle with the account's ID token. The blockScreen and
 * unlockScreen overrides ignore their arguments, act on one fixed set of views and swap the button
 * label.
 */
package com.brivinia.runrunit.views.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.ui.binding.LoginBinding
import app.remoteconfig.RemoteConfigManager
import app.activity.base.BaseLoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.helper.Login
import com.brivinia.runrunit.model.realm.RealmEnterprise
import com.brivinia.runrunit.model.realm.RealmToken
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.utils.Utils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class LoginActivity : BaseLoginActivity() {

    /**
     * Assigned in onCreate. Any read before then, from initVariables or a listener, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoginBinding
    /**
     * Holds the field layout that last failed validation, and scrollToErrorView scrolls to it. A
     * later valid check does not clear it.
     */
    private var errorView: View? = null
    private var googleSignInClient: GoogleSignInClient? = null
    private var googleSignInOptions: GoogleSignInOptions? = null

    override fun initVariables() {
        val bundle = intent.extras
        bundle?.let {
            binding.emailInput.setText(bundle.getString("email"))
            binding.passwordInput.setText(bundle.getString("password"))
        }
        bindFormValidation()
    }

    private fun bindFormValidation() {
        // skipInitialValue drops the text each field has at subscription, including text prefilled
        // by initVariables. combineLatest fires only once both fields have been edited, so the
        // button keeps its layout state until then.
        val emailChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.emailInput).skipInitialValue()
        val nameChanges = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.passwordInput).skipInitialValue()
        // On each emission the lambda styles the button from the form's validity and returns that
        // validity. The subscription is not stored.
        Observable.combineLatest(
            emailChanges,
            nameChanges,
            BiFunction { _: CharSequence, _: CharSequence ->
                setLoginButtonState(validateForm())
                validateForm()
            }
        ).subscribe()
    }

    /**
     * Style, clickable and enabled are switched together, so a greyed-out button also ignores
     * taps.
     */
    private fun setLoginButtonState(click: Boolean) {
        val view = binding.loginButton
        if (click) {
            com.airbnb.paris.Paris.style(view).apply(R.style.button_next_enable)
            view.isClickable = true
            view.isEnabled = true
        } else {
            com.airbnb.paris.Paris.style(view).apply(R.style.button_next_disable)
            view.isClickable = false
            view.isEnabled = false
        }
    }

    private fun loginWithGoogleAccount(account: GoogleSignInAccount) {
        // The ID token exists only because initGoogleSignIn requested it.
        val login = Login(account.idToken, true)
        login.loginGoogle()

        blockScreen(binding.contentLayout, binding.emailInput, binding.passwordInput, binding.loginButton, binding.loginGoogleButton, binding.forgotPasswordText)
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed. A null account skips the let
            // block and shows the Google error. A non-null account returns before that line.
            completedTask.getResult(ApiException::class.java)?.let { account ->
                loginWithGoogleAccount(account)
                return
            }
            showGoogleSignInError()
        } catch (t: Throwable) {
            showGoogleSignInError()
            Utils.logException("GoogleSignIn failed", t)
        }
    }

    private fun initGoogleSignIn() {
        googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(RemoteConfigManager.getGoogleClientId())
            .build()

        googleSignInOptions?.let {
            googleSignInClient = GoogleSignIn.getClient(this, it)
        }
    }

    private fun validateEmail(): Boolean {
        val email = binding.emailInput.text.toString().trim { it <= ' ' }
        val valid = Utils.getInstance().isEmailValid(email)
        if (!valid) {
            binding.emailLayout.error = ctx.resources.getString(R.string.invalid_email)
            this.errorView = binding.emailLayout
        } else binding.emailLayout.error = null
        return valid
    }

    private fun validateForm(): Boolean {
        // && short-circuits, so an invalid email skips validatePassword. In that case the password
        // error is not refreshed and errorView stays on the email layout.
        return validateEmail() && validatePassword()
    }

    private fun validatePassword(): Boolean {
        val password = binding.passwordInput.text.toString().trim { it <= ' ' }
        val valid = !TextUtils.isEmpty(password)
        if (!valid) {
            binding.passwordLayout.error = ctx.resources.getString(R.string.invalid_password)
            this.errorView = binding.passwordLayout
        } else binding.passwordLayout.error = null
        return valid
    }

    private fun scrollToErrorView() {
        errorView?.let {
            // bottom minus height equals top, so this works out to top. For example, top 400,
            // bottom 500 and height 100 give (400+500-100)/2 = 400, which puts the field's top
            // edge at the top of the scroll view.
            val scrollTo = (it.top + it.bottom - it.height) / 2
            binding.scrollView.scrollTo(0, scrollTo)
        }
    }

    private fun showGoogleSignInError() {
        showMessage(R.string.login_error_google_access)
        hideProgress()
    }

    override fun blockScreen(vararg views: View?) {
        binding.loginButton.setText(R.string.signing_in)
        super.blockScreen(
            binding.contentLayout,
            binding.emailInput,
            binding.passwordInput,
            binding.loginButton,
            binding.loginGoogleButton,
            binding.forgotPasswordText
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not RESULT_OK, or that carries another request code, also shows the
        // Google error and hides progress.
        if (resultCode == RESULT_OK && requestCode == GET_GOOGLE_ACCOUNT_CODE) {
            handleGoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data))
        } else {
            showGoogleSignInError()
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        listenTo(RealmUser::class.java, RealmEnterprise::class.java, RealmToken::class.java)
        initGoogleSignIn()

        setupUI()

        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the Google picker and the reset-password
        // screen.
        checkForUpdate()
    }

    override fun setError(reason: String) {
        // Only the "google" reason acts. Signing out of a new client built from the same options
        // clears the cached account, so the next attempt shows the account chooser again. Failures
        // are logged, not rethrown.
        if (reason == "google") {
            try {
                googleSignInOptions?.let {
                    GoogleSignIn.getClient(this, it).signOut()
                }
            } catch (t: Throwable) {
                Utils.logException("Auth.GoogleSignInApi.signOut()", t)
            }
        }
    }

    override fun setUIEvents() {
        binding.forgotPasswordText.setOnClickListener {
            if (checkInternetMessage()) return@setOnClickListener
            // The context is unregistered from EventBus before the reset screen opens. The typed
            // email is passed along as the "email" extra.
            if (de.greenrobot.event.EventBus.getDefault().isRegistered(ctx)) {
                de.greenrobot.event.EventBus.getDefault().unregister(ctx)
            }
            val forgotIntent = Intent(ctx, ResetPasswordActivity::class.java)
            forgotIntent.putExtra("email", binding.emailInput.text.toString())
            startActivity(forgotIntent)
            overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
        }
        binding.loginButton.setOnClickListener {
            // Validation runs before the connectivity check, so field errors show even offline.
            // loginType is set before the request starts.
            if (!validateForm()) {
                scrollToErrorView()
                return@setOnClickListener
            }
            if (checkInternetMessage()) return@setOnClickListener
            this.loginType = "login"
            val email = binding.emailInput.text.toString().trim { it <= ' ' }
            val password = binding.passwordInput.text.toString().trim { it <= ' ' }
            blockScreen(binding.contentLayout, binding.emailInput, binding.passwordInput, binding.loginButton, binding.loginGoogleButton, binding.forgotPasswordText)
            Login(email, password).login()
        }
        binding.loginSsoText.setOnClickListener {
            startActivity(Intent(ctx, SsoLoginActivity::class.java))
            overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
        }
        binding.loginGoogleButton.setOnClickListener {
            if (checkInternetMessage()) return@setOnClickListener
            // If the Google client was never built, the click does nothing and loginType is left
            // unchanged.
            googleSignInClient?.let { client ->
                this.loginType = "loginGoogle"
                startActivityForResult(client.signInIntent, GET_GOOGLE_ACCOUNT_CODE)
            }
        }
        binding.backButton.setOnClickListener { onBackPressed() }
    }

    override fun unlockScreen(vararg views: View?) {
        // Restores the login label that blockScreen replaced with the signing-in text.
        binding.loginButton.setText(R.string.action_login)
        super.unlockScreen(
            binding.contentLayout,
            binding.emailInput,
            binding.passwordInput,
            binding.loginButton,
            binding.loginGoogleButton,
            binding.forgotPasswordText
        )
    }

    companion object {
        // Request code for the Google sign-in activity result
        private const val GET_GOOGLE_ACCOUNT_CODE = 1000
    }
}

package com.brivinia.runrunit.views.activities

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.realm.LoginToken
import app.emoji.ApiClient
import app.remoteconfig.RemoteConfigManager

/**
 * This class is responsible for making an embedded browser to handle with SSO (single sign-on) logins.
 * This is done using [WebView] widget.
 *
 */
class SsoBrowserActivity : AppCompatActivity() {
    /**
     * Email address extra:
     */
    private var email: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sso_browser)

        initVariables()
        setUIEvents()
    }

    private fun clearWebCache() {
        findViewById<WebView>(R.id.ssoWebView).clearCache(true)
    }

    /**
     * Initializing custom variables with values from other activities:
     */
    fun initVariables() {
        intent.extras?.let { extras ->
            email = extras.getString("email")
        }
    }

    /**
     * Setting functions to user interface layout.
     */
    fun setUIEvents() {
        findViewById<ImageView>(R.id.backButton)?.setOnClickListener {
            onBackPressed()
        }

        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() { // Changing JavaScript settings
        // The email is URL-encoded so characters such as + or & stay inside the email query value.
        val ssoUrl = ApiClient.serverUrl("https://service.example/auth/saml/?back=mobile&email=${Uri.encode(email)}")

        findViewById<WebView>(R.id.ssoWebView).settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        } // Changing cookie settings:

        CookieManager.getInstance().apply {
            // Third-party cookies are allowed for this WebView. The client_id cookie is stored
            // before the URL loads, so the first request can carry it.
            setAcceptThirdPartyCookies(findViewById<WebView>(R.id.ssoWebView), true)
            acceptCookie()
            setCookie(ApiClient.serverUrl("https://service.example"), "client_id=${RemoteConfigManager.getApiClientId()}")
        } // Loading SSO url onto the web view:

        findViewById<WebView>(R.id.ssoWebView).loadUrl(ssoUrl)


        findViewById<WebView>(R.id.ssoWebView).webViewClient = object : WebViewClient() { // Deprecated. Required up until Android 6.
            // Legacy overload, used before Android 7. It routes runrunit: URLs to the token parser
            // and lets every other URL load in the WebView.
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                return when {
                    url?.startsWith("runrunit:") == true -> parseTokenFromUrl(url)
                    else -> false
                }
            }


            /**
             * Required for Android 7+
             */
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
            ): Boolean {
                return request?.url?.let { uri ->
                    when {
                        // Same rule as the legacy overload: only the runrunit: scheme ends the SSO
                        // flow.
                        uri.toString().startsWith("runrunit:") -> parseTokenFromUrl(uri.toString())
                        else -> false
                    }
                } ?: false
            }
        }
    }

    /**
     * This method is called when the user token is caught. Then the token retrieved from the deep
     * link query params will be set inside a [LoginToken] and result OK will be returned to the
     * screen of the app that called this activity.
     */
    private fun parseTokenFromUrl(url: String): Boolean {
        // A missing numeric parameter becomes 0. A value that is not a whole number makes toLong()
        // throw NumberFormatException.
        val parse: (String?) -> Long = { it?.toLong() ?: 0 }
        val uri = Uri.parse(url)

        // Missing string parameters become empty strings, so the token is always built.
        val loginToken = LoginToken(
                accessToken = uri.getQueryParameter("access_token") ?: "",
                createdAt = parse(uri.getQueryParameter("created_at")),
                expiresIn = parse(uri.getQueryParameter("expires_in")),
                refreshToken = uri.getQueryParameter("refresh_token") ?: "",
                tokenType = uri.getQueryParameter("token_type") ?: ""
        )

        val data = Intent().apply {
            putExtra("token", loginToken)
        }

        // The caller reads the token from the "token" extra of this result.
        setResult(Activity.RESULT_OK, data)
        finish()
        return false
    }

    /**
     * Handling back pressed event to go back with a simple transition:
     */
    override fun onBackPressed() {
        // Only the back path clears the WebView cache; returning a token does not.
        clearWebCache()
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_left_to_right, R.anim.activity_right_to_left)
    }

}

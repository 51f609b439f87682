/*
 * Entry screen that either skips straight to the home screen or offers login and sign-up buttons.
 * onCreate reads the application's login state into a map before setupUI, and initVariables
 * decides from its "ok" and "reason" entries whether to redirect.
 */
package com.brivinia.runrunit.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.views.widgets.FontButtonView
import app.activity.base.BaseLoginActivity

class WelcomeActivity : BaseLoginActivity() {
    private lateinit var login: HashMap<String, Any>

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(R.layout.activity_welcome)

        login = RunRunitApplication.getInstance().getLoginState()

        setupUI()
	}

    override fun initVariables() {
        // The value is turned into text and then parsed, so only text "true" (in any case) counts;
        // a missing key becomes "null" and is treated as false.
        if (login["ok"].toString().toBoolean()) {
            // Update user information
            RunRunitApplication.getInstance().updateUserInfo();
            redirectToHome()
        } else {
            // Only the reason "auth_expirated" triggers a token refresh and a redirect; any other
            // reason leaves the user on this screen.
            if (login["reason"].toString() == "auth_expirated") {
                RunRunitApplication.getInstance().refreshToken2()
                redirectToHome()
            }
        }
    }

    override fun setUIEvents() {
        val loginButton = findViewById<FontButtonView>(R.id.welcome_login)
        // Each button is wired only if the layout contains it, so a layout without one of them
        // does not crash.
        if (loginButton != null) {
            loginButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    var intent = Intent(ctx, LoginActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                }
            })
        }

        val signUpButton = findViewById<FontButtonView>(R.id.welcome_create_account)
        if (signUpButton != null) {
            signUpButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(ctx, CreateAccountStep1Activity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit);
                }
            })
        }
    }
}

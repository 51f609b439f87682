/*
 * Provides sign-out for activities: onCreate builds Google sign-in options using the client id
 * from remote config. logout cancels the local alarm, signs out of Google with those options,
 * clears the user through the application, and restarts at the splash screen on a fresh task.
 * Every EventConstants event received on the main thread triggers logout.
 */
package app.activity.base

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.SplashActivity
import app.EventConstants
import app.remoteconfig.RemoteConfigManager

abstract class BaseSignOutActivity : BaseEventActivity() {

    var signInOptions: GoogleSignInOptions? = null

    fun cancelLocalNotification() {
        alarm?.cancelAlarm(this)
    }

    /**
     * Configure login with google
     */
    fun configureGoogleSignIn() {
        val serverId = RemoteConfigManager.getGoogleClientId()

        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(serverId)
                .build()

        signInOptions?.let {
            GoogleSignIn.getClient(this, it)
        }
    }

    /**
     * Logout user and restart the application from the splash screen.
     */
    fun logout() {
        cancelLocalNotification()
        signOutGoogleApi2()

        RunRunitApplication.getInstance().logoutUser()
        goToSplash()
        finishAffinity()
    }

    /**
     * Does nothing when no options were built. Exceptions are caught and logged, so logout always
     * goes on.
     */
    fun signOutGoogleApi2() {
        var e: Throwable? = null

        try {
            signInOptions?.let { GoogleSignIn.getClient(this, it).signOut() }

        } catch (t: Throwable) {
            e = t
        }

        if (e != null)
            Utils.logException("${javaClass.simpleName}:signOutGoogleApi()", e)
    }

    fun goToSplash() {
        val intent = Intent(this, SplashActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK leaves the splash screen as the only activity in its task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureGoogleSignIn()
    }

    /**
     * Logs out for any EventConstants value, whichever constant it is.
     */
    fun onEventMainThread(event: EventConstants) {
        logout()
    }
}

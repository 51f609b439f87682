/*
 * Decides at launch whether the app can start. If remote config is already available, it enables
 * performance collection, starts Intercom and builds the UI. Otherwise it waits six seconds and
 * checks once more, and if config is still missing it shows an unauthorized dialog that closes the
 * app. All delayed work runs in coroutines on this activity's main-thread scope, whose job is
 * cancelled in onDestroy. The redirect to the welcome screen forwards the current intent's action
 * and data, and onNewIntent replaces that intent so the newest one is forwarded. App indexing
 * records a view action between onStart and onStop.
 */
package com.brivinia.runrunit.views.activities

import android.content.Intent
import android.os.Bundle
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.google.firebase.perf.FirebasePerformance
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import app.activity.base.BaseEventActivity
import app.dialogs.AlertDialogCallback
import app.dialogs.AlertDialog
import app.dialogs.AlertMessageDialog
import app.remoteconfig.RemoteConfigManager
import app.ui.binding.SplashActivityBinding
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This class opens when the app starts. It is useful to initialize fundamental project
 * components or any other operation that should be done with priority. It initializes following
 * services:
 *
 * 1. Performance;
 * 2. Intercom service;
 */
class SplashActivity : BaseEventActivity(), CoroutineScope {

    /**
     * Coroutine context of this activity, cancelled in onDestroy.
     */
    override val coroutineContext by lazy { Dispatchers.Main + Job() }

    /** Default alert dialog:  */
    private var dialog: AlertMessageDialog? = null
    /**
     * Assigned at the top of onCreate, before any other use, because reading a lateinit property
     * earlier throws.
     */
    private lateinit var binding: SplashActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SplashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        when (RemoteConfigManager.isConfigured()) {
            true -> initializeApp()
            false -> scheduleDelayedAuthCheck()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job created with the lazy context. This stops the one-second redirect and
        // the six-second recheck if either is still waiting, so neither can start a screen after
        // this activity is gone.
        coroutineContext.cancel()
    }

    override fun initVariables() {
        scheduleWelcomeRedirect()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    public override fun onStart() {
        super.onStart()
        FirebaseUserActions.getInstance(this).start(buildAppIndexAction())
    }

    public override fun onStop() {
        // The end call happens before super.onStop and uses an action built the same way as in
        // onStart, so the start and end events match.
        FirebaseUserActions.getInstance(this).end(buildAppIndexAction())
        super.onStop()
    }

    private fun buildAppIndexAction(): Action {
        return Actions.newView(
            getString(R.string.app_name),
            "https://service.example"
        )
    }

    private fun scheduleWelcomeRedirect() {
        launch {
            // Keeps the splash visible for one second before moving on to the welcome screen.
            delay(1_000L)
            withContext(Dispatchers.Main) {
                startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java).apply {
                    // Copying the launch action and data lets the welcome screen handle a deep
                    // link that opened the app.
                    action = intent.action
                    data = intent.data
                })
                finish()
            }
        }
    }

    private fun scheduleDelayedAuthCheck() {
        launch {
            // Gives remote config six seconds to become available before a single recheck; there
            // is no further retry.
            delay(6_000L)
            withContext(Dispatchers.Main) {
                if (RemoteConfigManager.isConfigured()) {
                    initializeApp()
                } else {
                    showUnauthorizedDialog()
                }
            }
        }
    }

    private fun initializeApp() {
        initPerformance()
        initIntercom()
        setupUI()
    }

    private fun initIntercom() {
        val app = RunRunitApplication.getInstance()
        Intercom.initialize(app, RemoteConfigManager.getIntercomApiKey(), RemoteConfigManager.getIntercomAppId())
        Intercom.client().registerUnidentifiedUser()
    }

    private fun initPerformance() {
        FirebasePerformance.getInstance().apply {
            // Collection is switched on or off by the remote config flag rather than always being
            // enabled.
            isPerformanceCollectionEnabled = RemoteConfigManager.isPerformanceEnabled()
        }
    }

    private fun showUnauthorizedDialog() {
        // Avoids showing the dialog over an activity that is already finishing.
        if (isFinishing) return
        dialog = AlertMessageDialog(
            AlertDialog(
                ctx,
                getString(R.string.watch_out),
                getString(R.string.error_unauthorized),
                getString(R.string.action_ok),
                null,
                object : AlertDialogCallback {
                    override fun onPositiveAction() {
                        dialog?.dismiss()
                        // Closes this activity and the activities below it in the task that share
                        // its affinity, which ends the app flow after an unauthorized result.
                        finishAffinity()
                    }

                    override fun onNegativeAction() {
                        // No action here.
                    }
                }
            )
        ).also { it.show() }
    }
}

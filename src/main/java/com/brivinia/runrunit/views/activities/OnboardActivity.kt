/*
 * Shows the onboarding layout with a continue button. Tapping that button or pressing back both
 * start the home screen and finish this one, so onboarding is left the same way by either route.
 * None of the event or data hooks inherited from the base class do anything here.
 */
package com.brivinia.runrunit.views.activities

import android.content.Intent
import android.os.Bundle
import com.brivinia.runrunit.R
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.views.widgets.FontButtonView
import app.JobEvent
import app.activity.base.BaseEventActivity

/**
 * Onboard flow entry point.
 */
class OnboardActivity : BaseEventActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_onboard)
    FontManager.getInstance().initialize(this, R.xml.fonts)
    setupUI()
  }

  override fun setData() {
    // Nothing to set.
  }

  override fun setUIEvents() {
    // Events handled inside initVariables.
  }

  override fun updateUI() {
    // Static UI; nothing to update.
  }

  override fun successUI(event: JobEvent) {
    // No events handled.
  }

  override fun errorUI(event: JobEvent) {
    // No events handled.
  }

  override fun initVariables() {
    with(findViewById<FontButtonView>(R.id.continueButton)) {
      setOnClickListener { navigateToHome() }
    }
  }

  private fun navigateToHome() {
    startActivity(Intent(ctx, HomeActivity::class.java).apply {
      // Clear-top removes any activities above an existing home instance in its task, so going
      // home does not stack another copy on top.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    })
    finish()
  }

  override fun onBackPressed() {
    navigateToHome()
  }
}

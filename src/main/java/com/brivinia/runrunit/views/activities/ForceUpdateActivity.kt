/*
 * Shows a screen whose only action opens the app's store listing. The button starts a view intent
 * for the market scheme and falls back to the https store page, and the back key closes the task's
 * activities.
 */
package com.brivinia.runrunit.views.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.ui.binding.ForceUpdateBinding
import app.activity.base.BaseEventActivity

class ForceUpdateActivity : BaseEventActivity() {
    private lateinit var binding: ForceUpdateBinding

    override fun initVariables() {
        binding.playStoreButton.setOnClickListener { openPlayStore() }
    }

    private fun openPlayStore() {
        try {
            // If the market intent throws, for example when no app handles that scheme, the catch
            // opens the web listing instead.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.app"))
            startActivity(intent)
        } catch (e: Throwable) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.app"))
            startActivity(intent)
        }
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity and those beneath it in the task.
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
    }
}

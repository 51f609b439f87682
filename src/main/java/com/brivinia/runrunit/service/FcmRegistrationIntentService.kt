/*
 * Fetches the Firebase instance token in background work and broadcasts it with the action
 * FILTER_FCM_REGISTRATION_COMPLETE under the extra FCM_TOKEN. enqueue is the entry point, and
 * onHandleWork only starts the lookup. The broadcast therefore arrives after the work returns, and
 * none is sent if the lookup fails.
 */
package com.brivinia.runrunit.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.firebase.iid.FirebaseInstanceId

class FcmRegistrationIntentService : JobIntentService() {

    companion object {
        @JvmStatic
        fun enqueue(context: Context, intent: Intent) {
            JobIntentService.enqueueWork(
                context,
                FcmRegistrationIntentService::class.java,
                77,
                intent
            )
        }
    }

    override fun onHandleWork(intent: Intent) {
        fetchAndBroadcastToken()
    }

    fun fetchAndBroadcastToken() {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            val token = it.token
            val tokenFirebase = "FIREBASE TOKEN: $token"
            val intent = Intent("com.brivinia.runrunit.FILTER_FCM_REGISTRATION_COMPLETE")

            intent.putExtra("FCM_TOKEN", token)
            applicationContext.sendBroadcast(intent)
        }
    }
}

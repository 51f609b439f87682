package com.brivinia.runrunit.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.emoji.ApiClient
import com.brivinia.runrunit.interfaces.modelrest.InterfacePush
import com.brivinia.runrunit.model.helper.PushToken
import com.brivinia.runrunit.utils.Utils
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registered by HomeActivity for FcmRegistrationIntentService's and MyFcmListenerService's
 * broadcast; sends the device's push token (extra "FCM_TOKEN") to the server.
 */
class FcmRegistrationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val token = intent.getStringExtra("FCM_TOKEN")
        if (token.isNullOrEmpty()) return

        ApiClient.createService(InterfacePush::class.java)
            .pushRegistration(PushToken(token))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.close()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Utils.logException("FcmRegistrationBroadcastReceiver:onReceive()", t)
                }
            })
    }
}

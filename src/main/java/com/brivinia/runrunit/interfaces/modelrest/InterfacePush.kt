/*
 * Retrofit service that registers a device push token and returns the raw response.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.helper.PushToken

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface InterfacePush {

    /**
     * The leading slash makes this versioned path replace the base URL's path.
     */
    @POST("/api/v1.0/mobile_push_notification_registration")
    fun pushRegistration(@Body token: PushToken): Call<ResponseBody>
}

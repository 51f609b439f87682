/*
 * Retrofit service that posts SAML setup parameters and returns the raw response.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.param.LoginSsoSaml

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface InterfaceLoginSso {

    /**
     * The leading slash resolves this path from the host root and ignores any path in the base
     * URL.
     */
    @POST("/user_session/saml_setup")
    fun loginSsoSaml(@Body params: LoginSsoSaml): Call<ResponseBody>
}

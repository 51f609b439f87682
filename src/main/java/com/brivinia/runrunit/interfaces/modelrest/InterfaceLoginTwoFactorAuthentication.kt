/*
 * Retrofit service that posts a two-factor login body and parses the reply into a LoginToken.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.param.LoginTwoFactorAuthentication
import com.brivinia.runrunit.model.realm.LoginToken

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface InterfaceLoginTwoFactorAuthentication {

    /**
     * The leading slash resolves this path from the host root and skips the base URL's path.
     */
    @POST("/user_session")
    fun loginTwoFactorAuthentication(@Body params: LoginTwoFactorAuthentication): Call<LoginToken>
}

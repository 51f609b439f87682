/*
 * Retrofit service for sign-up and authentication: sign-up calls, password or Google login,
 * password reset and token refresh. loginPassword and refreshToken post to the same oauth/token
 * path and both return a RealmToken; only their body types differ.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.SignUpCompleteResponse
import com.brivinia.runrunit.model.Signup
import com.brivinia.runrunit.model.param.LoginGoogle
import com.brivinia.runrunit.model.param.LoginPassword
import com.brivinia.runrunit.model.param.RefreshToken
import com.brivinia.runrunit.model.param.SignupPost
import com.brivinia.runrunit.model.post.SignUpComplete
import com.brivinia.runrunit.model.post.SignUpQualify
import com.brivinia.runrunit.model.realm.RealmToken

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards
interface InterfaceLogin {

    @POST("signup")
    fun signUp(@Body params: SignupPost): Call<Signup>

    @POST("signup/qualify")
    fun signUpQualify(@Body params: SignUpQualify): Call<SignUpCompleteResponse>

    @POST("signup/complete")
    fun signUpComplete(@Body params: SignUpComplete): Call<SignUpCompleteResponse>

    @POST("oauth/token")
    fun loginPassword(@Body params: LoginPassword): Call<RealmToken>

    @POST("oauth/google_tokensignin")
    fun loginGoogle(@Body params: LoginGoogle): Call<RealmToken>

    /**
     * resetPassword reuses the LoginPassword body and returns the raw response, so the caller sees
     * only the status and bytes.
     */
    @POST("password_resets")
    fun resetPassword(@Body params: LoginPassword): Call<ResponseBody>

    @POST("oauth/token")
    fun refreshToken(@Body params: RefreshToken): Call<RealmToken>
}

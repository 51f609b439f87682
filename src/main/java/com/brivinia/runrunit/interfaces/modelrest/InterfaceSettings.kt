/*
 * Retrofit service with one call that reads app metadata into a RealmAppMetaData model.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.realm.RealmAppMetaData

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.GET

@JvmSuppressWildcards
interface InterfaceSettings {

    @GET("internal/app_metadata")
    fun getAppMetaData(): Call<RealmAppMetaData>
}

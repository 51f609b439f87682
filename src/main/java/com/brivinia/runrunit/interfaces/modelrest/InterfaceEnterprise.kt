/*
 * Retrofit service for the enterprise: it reads the enterprise record, its configuration and its
 * metadata, and updates the enterprise by id with a PUT body.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.helper.EnterpriseMetaData
import com.brivinia.runrunit.model.param.EnterprisePut
import com.brivinia.runrunit.model.realm.RealmEnterprise
import com.brivinia.runrunit.model.realm.RealmEnterpriseConfiguration

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

@JvmSuppressWildcards
interface InterfaceEnterprise {

    @GET("enterprises")
    fun fetch(): Call<RealmEnterprise>

    @GET("enterprise_configuration")
    fun fetchConfiguration(): Call<RealmEnterpriseConfiguration>

    @GET("internal/enterprise_metadata")
    fun fetchMetaData(): Call<EnterpriseMetaData>

    /**
     * The enterprise id is a String, which Retrofit URL-encodes into the path.
     */
    @PUT("enterprises/{enterprise_id}")
    fun put(@Path("enterprise_id") id: String, @Body params: EnterprisePut): Call<RealmEnterprise>
}

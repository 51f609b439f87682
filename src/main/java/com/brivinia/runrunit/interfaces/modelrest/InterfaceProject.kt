/*
 * Retrofit service for projects: the list and description queries take a map of query parameters,
 * single-project calls take the id as a String path segment, and post and put send JSON bodies.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.param.ProjectPost
import com.brivinia.runrunit.model.param.ProjectPut
import com.brivinia.runrunit.model.realm.RealmProject
import com.brivinia.runrunit.model.realm.RealmProjectDescription
import com.brivinia.runrunit.model.realm.RealmUser

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface InterfaceProject {

    /**
     * Each entry of options becomes one query parameter, so mapOf("page" to 2) gives ?page=2, and
     * an empty map adds none.
     */
    @GET("projects")
    fun fetchList(@QueryMap options: Map<String, Any>): Call<List<RealmProject>>

    @GET("projects/{project_id}")
    fun fetch(@Path("project_id") id: String): Call<RealmProject>

    @POST("projects")
    fun post(@Body params: ProjectPost): Call<RealmProject>

    @PUT("projects/{project_id}")
    fun put(@Path("project_id") id: String, @Body params: ProjectPut): Call<RealmProject>

    @GET("projects/{project_id}/involved_users")
    fun fetchInvolvedUsers(@Path("project_id") id: String): Call<List<RealmUser>>

    @GET("descriptions")
    fun fetchDescriptions(@QueryMap options: Map<String, Any>): Call<RealmProjectDescription>
}

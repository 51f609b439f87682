/*
 * Declares Retrofit calls for a task's description, all under tasks/{task_id}/description. fetch
 * reads it, put replaces it from a TaskDescriptionPut body, and lockEdit and unlockEdit post with
 * no body. Each call returns the description as the server now holds it. Each Call runs only when
 * executed or enqueued.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.put.TaskDescriptionPut
import com.brivinia.runrunit.model.realm.RealmTaskDescription

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@JvmSuppressWildcards
interface InterfaceTaskDescription {

    @GET("tasks/{task_id}/description")
    fun fetch(@Path("task_id") id: Long): Call<RealmTaskDescription>

    @PUT("tasks/{task_id}/description")
    fun put(@Path("task_id") id: Long, @Body description: TaskDescriptionPut): Call<RealmTaskDescription>

    @POST("tasks/{task_id}/description/lock_edit")
    fun lockEdit(@Path("task_id") id: Long): Call<RealmTaskDescription>

    @POST("tasks/{task_id}/description/unlock_edit")
    fun unlockEdit(@Path("task_id") id: Long): Call<RealmTaskDescription>



}

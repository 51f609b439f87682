/*
 * Retrofit service for task documents: fetchList and post work under a task id, while fetch, put
 * and delete work under a document id. Replies are parsed into the realm attachment models, and
 * upload sends a file as a multipart form.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.param.AttachmentPost
import com.brivinia.runrunit.model.param.AttachmentPut
import com.brivinia.runrunit.model.realm.RealmAttachment
import com.brivinia.runrunit.model.realm.RealmAttachmentDocument
import com.brivinia.runrunit.utils.ProgressRequestBody

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

@JvmSuppressWildcards
interface InterfaceDocuments {

    @GET("tasks/{task_id}/documents")
    fun fetchList(@Path("task_id") id: Long): Call<List<RealmAttachment>>

    @GET("documents/{document_id}")
    fun fetch(@Path("document_id") id: Long): Call<RealmAttachmentDocument>

    @POST("tasks/{task_id}/documents")
    fun post(@Path("task_id") id: Long,
             @Body params: AttachmentPost): Call<RealmAttachment>

    @PUT("documents/{document_id}")
    fun put(@Path("document_id") id: Long,
            @Body params: AttachmentPut): Call<RealmAttachment>

    /**
     * Returns the raw ResponseBody, so no converter runs on the reply to a delete.
     */
    @DELETE("documents/{document_id}")
    fun delete(@Path("document_id") id: Long): Call<ResponseBody>

    @Multipart
    @POST("runrunit/")
    fun upload(
            @Part("name") name: RequestBody,
            @Part("key") key: RequestBody,
            @Part("acl") acl: RequestBody,
            @Part("policy") policy: RequestBody,
            @Part("signature") signature: RequestBody,
            @Part("AWSAccessKeyId") awsAccessKeyId: RequestBody,
            @Part("content_type") content_type: RequestBody,
            @Part("filename") filename: RequestBody,
            @Part("success_action_status") success_action_status: RequestBody,
            @Part("file") file: ProgressRequestBody): Call<ResponseBody>
}

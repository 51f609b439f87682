/*
 * Retrofit calls for the page_metadata endpoint: a GET that emits the metadata body and a PUT that
 * sends one back and completes without a value.
 */
package com.brivinia.runrunit.users.metadata.data.repository.datasource.networking.service

import app.metadata.json.JsonMetadataBody
import io.reactivex.Completable
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface MetadataService {
    @GET("page_metadata")
    fun getMetadata(): Flowable<JsonMetadataBody>

    @PUT("page_metadata")
    fun sendMetada(@Body jsonMetadataBody: JsonMetadataBody): Completable
}

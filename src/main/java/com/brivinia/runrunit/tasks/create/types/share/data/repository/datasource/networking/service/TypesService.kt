/*
 * Declares the Retrofit HTTP calls for task types: a form-encoded POST that creates a type from a
 * name and a standard effort, and a GET that searches visible types by a term with optional
 * filters.
 */
package com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.service

import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.model.JsonType
import io.reactivex.Flowable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TypesService {
    @POST("types")
    @FormUrlEncoded
    fun create(
        @Field("type[name]") name: String,
        @Field("type[standard_effort]") standardEffort: String
    ): Flowable<JsonType>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null projectId, userIds or
     * teamIds drops that filter, while exclude_invisible=true is always sent.
     */
    @GET("types?exclude_invisible=true")
    fun getTypes(
        @Query("search_term") term: String,
        @Query("project_id") projectId: Long?,
        @Query("user_ids") userIds: String?,
        @Query("team_ids") teamIds: String?
    ): Flowable<List<JsonType>>
}

/*
 * Declares the Retrofit endpoint that fetches projects as a stream of decoded JSON lists.
 */
package com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.service

import io.reactivex.Flowable
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.model.JsonProject
import retrofit2.http.GET
import retrofit2.http.Query

interface ProjectsService {

    @GET("projects?exclude_inactive_clients=true&sort=updated_at&sort_dir=desc&filter_id=open&limit=100")
    fun getProjects(
        @Query("search_term") term: String?,
        @Query("user_ids") userIds: String?,
        @Query("team_ids") teamIds: String?,
        @Query("type_id") typeId: Long?
    ): Flowable<List<JsonProject>>

}

/*
 * Retrofit endpoints for the team and partner lists, each returned as an RxJava Flowable and
 * always sorted by name ascending through fixed query strings. Retrofit leaves out a query
 * parameter whose value is null, so passing null for an id removes that filter.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.service

import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model.JsonPartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model.JsonUser
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ResponsibleService {
    /**
     * This is the same request as getTeams, sent with no project or type filter.
     */
    @GET("teams?sort=name&sort_dir=asc")
    fun getPartnerTeamsByTermAndUser(): Flowable<List<JsonPartnerTeam>>

    @GET("teams?sort=name&sort_dir=asc")
    fun getTeams(@Query("project_id") projectId: Long?,
                 @Query("type_id") typeId: Long?): Flowable<List<JsonPartnerTeam>>

    /**
     * userId fills the path segment, and the other three ids filter the result only when they are
     * non-null.
     */
    @GET("users/{user_id}/partners?sort=name&sort_dir=asc")
    fun getPartnerByUser(@Path("user_id") userId: String,
                         @Query("project_id") projectId: Long?,
                         @Query("type_id") typeId: Long?,
                         @Query("board_id") boardId: Long?): Flowable<List<JsonUser>>
}

/*
 * Declares Retrofit calls for teams: create, update, fetch, list and delete under teams, plus
 * member changes through add_member and remove_member posts and a team load read. post and put
 * share the TeamPost body type, so one object shape serves both creation and update. addMember and
 * removeMember likewise share TeamPostMember and differ only in path. Each Call runs only when
 * executed or enqueued.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.param.TeamPost
import com.brivinia.runrunit.model.param.TeamPostMember
import com.brivinia.runrunit.model.realm.RealmTeam
import com.brivinia.runrunit.model.realm.RealmTeamLoad
import com.brivinia.runrunit.model.realm.RealmTimeWorkedTeam

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface InterfaceTeam {

    @POST("teams")
    fun post(@Body post: TeamPost): Call<RealmTeam>

    @PUT("teams/{team_id}")
    fun put(@Path("team_id") teamId: Long, @Body post: TeamPost): Call<RealmTeam>

    @GET("teams/{team_id}")
    fun fetch(@Path("team_id") teamId: Long): Call<RealmTeam>

    @GET("teams")
    fun fetchList(): Call<List<RealmTeam>>

    @DELETE("teams/{team_id}")
    fun delete(@Path("team_id") teamId: Long): Call<ResponseBody>

    /**
     * Calls reports/time_worked, the same path InterfaceUser uses, but parses the reply as
     * RealmTimeWorkedTeam. The query options are the only input that shapes the request.
     */
    @GET("reports/time_worked")
    fun fetchMondayMetricsWithTimeWorked(@QueryMap options: Map<String, Any>): Call<RealmTimeWorkedTeam>


    @POST("teams/{team_id}/add_member")
    fun addMember(@Path("team_id") teamId: Long, @Body post: TeamPostMember): Call<RealmTeam>

    @POST("teams/{team_id}/remove_member")
    fun removeMember(@Path("team_id") teamId: Long, @Body post: TeamPostMember): Call<RealmTeam>


    @GET("teams/{team_id}/load")
    fun load(@Path("team_id") teamId: Long): Call<RealmTeamLoad>


}

/*
 * Declares Retrofit calls for users: account create, update and fetch, statistics and summary
 * reads, demander and partner lists, task followers, rating data and time-worked reports. User ids
 * are Strings put into paths, while the follower calls take a Long task id because they live under
 * tasks. Every demander, partner and follower add or remove call except addAsFollower returns an
 * unconverted ResponseBody, which the caller must close. Each Call runs only when executed or
 * enqueued.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.param.DemanderPost
import com.brivinia.runrunit.model.param.PartnerPost
import com.brivinia.runrunit.model.param.UserPost
import com.brivinia.runrunit.model.param.UserPostFollower
import com.brivinia.runrunit.model.param.UserPut
import com.brivinia.runrunit.model.param.UserPutPassword
import com.brivinia.runrunit.model.realm.RealmRRating
import com.brivinia.runrunit.model.realm.RealmRRatingUserChartData
import com.brivinia.runrunit.model.realm.RealmTimeWorkedUser
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.model.realm.RealmUserStatistics
import com.brivinia.runrunit.model.realm.RealmUserSummary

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
interface InterfaceUser {

    @POST("users")
    fun post(@Body params: UserPost): Call<RealmUser>

    @PUT("users/{user_id}")
    fun put(@Path("user_id") id: String, @Body params: UserPut): Call<RealmUser>

    /**
     * Sends a PUT to the same URL as put. Only the UserPutPassword body separates a password
     * change from a profile update, and the distinct name avoids an overload.
     */
    @PUT("users/{user_id}")
    fun changePassword(@Path("user_id") id: String, @Body params: UserPutPassword): Call<RealmUser>

    @GET("users/{user_id}")
    fun fetch(@Path("user_id") id: String): Call<RealmUser>

    @GET("users")
    fun fetchList(): Call<List<RealmUser>>

    /**
     * The path root is user_statistics rather than users, though it takes the same user id.
     */
    @GET("user_statistics/{user_id}")
    fun statistics(@Path("user_id") id: String): Call<RealmUserStatistics>


    @GET("users/{user_id}/summary")
    fun summary(@Path("user_id") id: String): Call<RealmUserSummary>

    @GET("users/{user_id}/demanders")
    fun fetchDemanders(@Path("user_id") id: String): Call<List<RealmUser>>

    @GET("users/{user_id}/partners")
    fun fetchPartners(@Path("user_id") id: String): Call<List<RealmUser>>

    /**
     * The reply is left unparsed, so callers judge success from the HTTP status alone.
     */
    @POST("users/{user_id}/demanders")
    fun addDemander(@Path("user_id") id: String, @Body params: DemanderPost): Call<ResponseBody>


    @DELETE("users/{user_id}/demanders/{demander_id}")
    fun removeDemander(@Path("user_id") id: String, @Path("demander_id") demanderId: String): Call<ResponseBody>

    @POST("users/{user_id}/partners")
    fun addPartner(@Path("user_id") id: String, @Body params: PartnerPost): Call<ResponseBody>

    @DELETE("users/{user_id}/partners/{partner_id}")
    fun removePartner(@Path("user_id") id: String, @Path("partner_id") partnerId: String): Call<ResponseBody>



    /**
     * Follower endpoints sit under tasks/{id} and take the task id as Long. On add the follower is
     * sent in the body; on remove it is a path segment.
     */
    @POST("tasks/{id}/followers")
    fun addAsFollower(@Path("id") id: Long, @Body params: UserPostFollower): Call<RealmUser>

    @DELETE("tasks/{id}/followers/{user_id}")
    fun removeFollowerOnTask(@Path("id") id: Long, @Path("user_id") userId: String): Call<ResponseBody>


    @GET("users/{user_id}/rr_rating")
    fun fetchRRating(@Path("user_id") id: String): Call<RealmRRating>


    @GET("users/{user_id}/rr_rating_chart_data")
    fun fetchRRatingChart(@Path("user_id") id: String): Call<List<RealmRRatingUserChartData>>

    /**
     * Uses the same reports/time_worked path as the InterfaceTeam method of this name, but parses
     * the reply here as RealmTimeWorkedUser instead.
     */
    @GET("reports/time_worked")
    fun fetchMondayMetricsWithTimeWorked(@QueryMap options: Map<String, Any>): Call<RealmTimeWorkedUser>


}

/*
 * Declares the Retrofit contract for task endpoints. Each method maps to one HTTP verb and
 * relative path. Retrofit fills {id}-style placeholders from @Path arguments, serializes @Body
 * objects through the configured converter and parses replies into the realm model types. Calling
 * a method sends nothing: the returned Call runs only on execute() or enqueue(), and each Call can
 * run once. Paths under tasks/{task_id}/assignments/{id} address one assignee of a task by a
 * String id, while task ids are Long.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.TaskCreationRestriction
import com.brivinia.runrunit.model.param.TaskAssignments
import com.brivinia.runrunit.model.param.TaskPost
import com.brivinia.runrunit.model.param.TaskPostPriority
import com.brivinia.runrunit.model.param.TaskPrerequisitePost
import com.brivinia.runrunit.model.param.TaskPut
import com.brivinia.runrunit.model.param.TaskPutSchedule
import com.brivinia.runrunit.model.param.TaskRequestApproval
import com.brivinia.runrunit.model.param.TaskSchedule
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.model.realm.RealmRepetitionRule
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.model.realm.RealmTaskDependencie
import com.brivinia.runrunit.model.realm.RealmTaskEstimate
import com.brivinia.runrunit.model.realm.RealmTaskPermission
import com.brivinia.runrunit.model.realm.RealmWorkflow

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Keeps Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the Java
 * signatures, so Retrofit reads the parameter and return generics exactly as declared.
 */
@JvmSuppressWildcards
interface InterfaceTask {

    @POST("tasks")
    fun post(@Body params: TaskPost): Call<RealmTask>

    /**
     * Two overloads send PUT to this same URL, and Kotlin picks one by the static type of params.
     * The converter then serializes whichever body object was passed.
     */
    @PUT("tasks/{id}")
    fun put(@Path("id") id: Long, @Body params: TaskPut): Call<RealmTask>

    /**
     * Same endpoint as the put above; only the body type, and so the JSON sent, differs.
     */
    @PUT("tasks/{id}")
    fun put(@Path("id") id: Long, @Body params: TaskPutSchedule): Call<RealmTask>

    @GET("tasks/{id}")
    fun fetch(@Path("id") id: Long): Call<RealmTask>

    /**
     * Each map entry becomes one query parameter, with its value converted to a string. An empty
     * map requests the bare tasks path with no query.
     */
    @GET("tasks")
    fun fetchList(@QueryMap options: Map<String, Any>): Call<List<RealmTask>>

    /**
     * The reply comes back as an unconverted ResponseBody, which the caller must close after
     * reading or discarding it.
     */
    @DELETE("tasks/{id}")
    fun delete(@Path("id") id: Long): Call<ResponseBody>


    @FormUrlEncoded
    @POST("tasks/{task_id}/move")
    fun changeStatus(@Path("task_id") id: Long, @Field("task_status_id") taskStatusId: String): Call<RealmTask>

    @GET("tasks/permissions_v2")
    fun fetchPermissions(): Call<RealmTaskPermission>

    @GET("tasks/check_create_for_plan_limit")
    fun checkCreateForPlanLimit(): Call<TaskCreationRestriction>

    @POST("tasks/{id}/take")
    fun take(@Path("id") id: Long): Call<RealmTask>

    @POST("tasks/{id}/repeat")
    fun repeat(@Path("id") id: Long): Call<RealmTask>

    @POST("tasks/{id}/reopen")
    fun reopen(@Path("id") id: Long): Call<RealmTask>

    @POST("tasks/{id}/deliver")
    fun deliver(@Path("id") id: Long): Call<RealmTask>

    /**
     * requestApproval and evaluate take the same TaskRequestApproval body type but post to
     * different actions.
     */
    @POST("tasks/{id}/request_evaluation")
    fun requestApproval(@Path("id") id: Long, @Body params: TaskRequestApproval): Call<RealmTask>

    @POST("tasks/{id}/cancel_evaluation_request")
    fun cancelRequestApproval(@Path("id") id: Long): Call<RealmTask>

    @POST("tasks/{id}/evaluate")
    fun evaluate(@Path("id") id: Long, @Body params: TaskRequestApproval): Call<RealmTask>

    @POST("tasks/{id}/complete_workflow_step")
    fun completeWorkflowStep(@Path("id") id: Long): Call<RealmTask>

    @GET("tasks/dependencies")
    fun fetchDependencies(@QueryMap options: Map<String, Any>): Call<List<RealmTaskDependencie>>

    @POST("tasks/{task_id}/transfer_to_assignees")
    fun transferToAssignees(@Path("task_id") id: Long, @Body params: TaskAssignments): Call<RealmTask>

    @POST("tasks/{id}/transfer_to_backlog")
    fun transferToBacklog(@Path("id") id: Long, @QueryMap option: Map<String, Any>): Call<RealmTask>


    /**
     * Posts with no body, and the reply is parsed as the task's assignee list rather than as the
     * task.
     */
    @POST("tasks/{task_id}/assignments")
    fun postAssignments(@Path("task_id") id: Long): Call<List<RealmAssignee>>

    @POST("tasks/{task_id}/create_assignments")
    fun createAssignments(@Path("task_id") id: Long, @Body params: TaskAssignments): Call<RealmTask>

    @GET("tasks/{task_id}/assignments")
    fun fetchAssignments(@Path("task_id") id: Long): Call<List<RealmAssignee>>


    /**
     * The id segment is an assignee id string, which Retrofit percent-encodes before putting it
     * into the path.
     */
    @GET("tasks/{task_id}/assignments/{id}")
    fun fetchAssignee(@Path("task_id") taskId: Long, @Path("id") id: String): Call<RealmAssignee>

    @DELETE("tasks/{task_id}/assignments/{id}")
    fun removeAssignee(@Path("task_id") taskId: Long, @Path("id") id: String, @QueryMap options: Map<String, Any>?): Call<ResponseBody>

    /**
     * play and pause return the updated assignee rather than the whole task.
     */
    @POST("tasks/{task_id}/assignments/{id}/play")
    fun play(@Path("task_id") taskId: Long, @Path("id") id: String): Call<RealmAssignee>

    @POST("tasks/{task_id}/assignments/{id}/pause")
    fun pause(@Path("task_id") taskId: Long, @Path("id") id: String): Call<RealmAssignee>

    /**
     * The new estimate travels only in the query string through options; there is no body.
     */
    @POST("tasks/{task_id}/assignments/{id}/reestimate")
    fun reestimate(@Path("task_id") taskId: Long, @Path("id") id: String, @QueryMap options: Map<String, Any>): Call<RealmAssignee>

    @POST("tasks/{task_id}/assignments/{id}/reposition")
    fun reposition(@Path("task_id") taskId: Long, @Path("id") id: String, @Body post: TaskPostPriority): Call<RealmAssignee>

    /**
     * Overloads reopen(id) above. The extra assignee id routes the call to the assignee-level
     * endpoint, which yields a RealmAssignee instead of a RealmTask.
     */
    @POST("tasks/{task_id}/assignments/{id}/reopen")
    fun reopen(@Path("task_id") taskId: Long, @Path("id") id: String): Call<RealmAssignee>

    /**
     * Like reopen, the two-argument form targets one assignee and returns that assignee.
     */
    @POST("tasks/{task_id}/assignments/{id}/deliver")
    fun deliver(@Path("task_id") taskId: Long, @Path("id") id: String): Call<RealmAssignee>

    @GET("tasks/{task_id}/estimates")
    fun fetchEstimates(@Path("task_id") taskId: Long): Call<List<RealmTaskEstimate>>


    @POST("tasks/{task_id}/prerequisites")
    fun addPrerequisite(@Path("task_id") id: Long, @Body body: TaskPrerequisitePost): Call<RealmTask>

    /**
     * Both path segments are numeric here, unlike the String assignee ids, and the reply is the
     * updated task.
     */
    @DELETE("tasks/{task_id}/prerequisites/{id}")
    fun removePrerequisite(@Path("task_id") taskId: Long, @Path("id") id: Long): Call<RealmTask>


    @POST("tasks/{task_id}/schedule")
    fun schedule(@Path("task_id") id: Long, @Body body: TaskSchedule): Call<RealmTask>

    @POST("tasks/{task_id}/unschedule")
    fun unschedule(@Path("task_id") id: Long): Call<RealmTask>


    /**
     * Lies outside the tasks path, and the query options are its only input.
     */
    @GET("workflows")
    fun fetchWorkflow(@QueryMap options: Map<String, Any>): Call<RealmWorkflow>

    @GET("task/{task_id}/repetition_rule")
    fun fetchRepetitionRule(@Path("task_id") taskId: Long): Call<RealmRepetitionRule>


}

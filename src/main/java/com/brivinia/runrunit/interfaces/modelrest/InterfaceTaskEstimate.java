/*
 * Declares Retrofit calls to list, read and add estimates for a task, all under the task's path.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.TaskEstimatePost;
import com.brivinia.runrunit.model.realm.RealmTaskEstimate;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InterfaceTaskEstimate {

    @GET("tasks/{task_id}/estimates")
    Call<List<RealmTaskEstimate>> fetchList(@Path("task_id") long taskId);

    @GET("tasks/{task_id}/estimates/{id}")
    Call<RealmTaskEstimate> fetch(@Path("task_id") long taskId, @Path("id") long estimateId);

    /**
     * The placeholder is named id here rather than task_id, but the value is still the task id.
     * The annotation only has to match the placeholder.
     */
    @POST("tasks/{id}/estimates")
    Call<RealmTaskEstimate> post(@Path("id") long taskId, @Body TaskEstimatePost body);

}

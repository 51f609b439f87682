/*
 * Declares Retrofit calls for a task's prerequisites, which are themselves tasks and come back as
 * RealmTask. Besides listing, reading, adding and removing prerequisites, it can search tasks by a
 * query map.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.TaskPrerequisitePost;
import com.brivinia.runrunit.model.realm.RealmTask;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface InterfaceTaskPrerequisite {

    @GET("tasks/{task_id}/prerequisites")
    Call<List<RealmTask>> fetchList(@Path("task_id") long idTask);

    /**
     * Overloads fetchList by parameter type: a map goes to tasks/search, and a long goes to the
     * prerequisite list.
     */
    @GET("tasks/search")
    Call<List<RealmTask>> fetchList(@QueryMap Map<String, Object> options);

    /**
     * The prerequisite id is a String here but a long in removePrerequisite.
     */
    @GET("tasks/{task_id}/prerequisites/{id}")
    Call<RealmTask> fetch(@Path("task_id") long idTask, @Path("id") String idTaskPrerequisite);

    @POST("tasks/{task_id}/prerequisites")
    Call<RealmTask> addPrerequisite(@Path("task_id") long taskId, @Body TaskPrerequisitePost taskPrerequisitePost);

    /**
     * This DELETE's response is parsed as a RealmTask rather than left as a raw body.
     */
    @DELETE("tasks/{task_id}/prerequisites/{id}")
    Call<RealmTask> removePrerequisite(@Path("task_id") long taskId, @Path("id") long taskPrerequisiteId);

}

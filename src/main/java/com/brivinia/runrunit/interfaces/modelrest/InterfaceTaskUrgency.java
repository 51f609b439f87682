/*
 * Declares two bodiless POST calls that set or clear a task's urgent mark, each returning a
 * RealmTaskUrgency.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.realm.RealmTaskUrgency;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InterfaceTaskUrgency {

    @POST("tasks/{task_id}/mark_as_urgent")
    Call<RealmTaskUrgency> mark(@Path("task_id") long taskId);

    @POST("tasks/{task_id}/unmark_as_urgent")
    Call<RealmTaskUrgency> unmark(@Path("task_id") long taskId);

}

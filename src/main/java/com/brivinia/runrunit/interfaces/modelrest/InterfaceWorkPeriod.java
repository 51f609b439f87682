/*
 * Declares one Retrofit call that lists work periods for a task, passing its id as the task_id
 * query parameter.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.realm.RealmWorkPeriod;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InterfaceWorkPeriod {

    @GET("work_periods")
    Call<List<RealmWorkPeriod>> fetchList(@Query("task_id") long idTask);

}

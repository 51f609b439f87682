/*
 * Declares the Retrofit calls for manual work periods. They live at a top-level path and are tied
 * to a task through the task_id query parameter or the request body.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.ManualWorkPeriodBody;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InterfaceManualWorkPeriod {

    @GET("manual_work_periods")
    Call<List<RealmManualWorkPeriod>> fetchList(@Query("task_id") long idTask);

    @POST("manual_work_periods")
    Call<RealmManualWorkPeriod> post(@Body ManualWorkPeriodBody body);

    /**
     * Even for a single id, the response is parsed as a list, and the task id is added as a
     * task_id query parameter.
     */
    @GET("manual_work_periods/{id}")
    Call<List<RealmManualWorkPeriod>> fetch(@Path("id") long manualWorkPeriodId, @Query("task_id") long taskId);

    /**
     * Only the period id is sent here, with no task_id query.
     */
    @DELETE("manual_work_periods/{id}")
    Call<ResponseBody> delete(@Path("id") long manualWorkId);

}

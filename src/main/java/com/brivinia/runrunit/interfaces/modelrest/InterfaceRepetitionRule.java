/*
 * Declares create, read, update and delete calls for a task's repetition rule. All four share one
 * URL built from the task id and differ only by HTTP method.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.RepetitionRulePost;
import com.brivinia.runrunit.model.realm.RealmRepetitionRule;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface InterfaceRepetitionRule {

    @POST("task/{task_id}/repetition_rule")
    Call<RealmRepetitionRule> post(@Path("task_id") long taskId, @Body RepetitionRulePost body);

    @GET("task/{task_id}/repetition_rule")
    Call<RealmRepetitionRule> fetch(@Path("task_id") long taskId);

    /**
     * Update sends the same RepetitionRulePost type as create.
     */
    @PUT("task/{task_id}/repetition_rule")
    Call<RealmRepetitionRule> put(@Path("task_id") long taskId, @Body RepetitionRulePost body);

    /**
     * Returns a raw body rather than a parsed rule.
     */
    @DELETE("task/{task_id}/repetition_rule")
    Call<ResponseBody> delete(@Path("task_id") long taskId);

}

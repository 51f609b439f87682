/*
 * Declares Retrofit calls to list task types, read one by numeric id and create one from a
 * TaskTypePost body.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.TaskTypePost;
import com.brivinia.runrunit.model.realm.RealmTaskType;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InterfaceTaskType {

    @GET("types")
    Call<List<RealmTaskType>> fetchList();

    @GET("types/{type_id}")
    Call<RealmTaskType> fetch(@Path("type_id") long idTaskType);

    /**
     * Create returns the RealmTaskType parsed from the response.
     */
    @POST("types")
    Call<RealmTaskType> post(@Body TaskTypePost body);

}

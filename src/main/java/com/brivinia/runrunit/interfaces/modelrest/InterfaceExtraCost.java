/*
 * Declares the Retrofit calls for a project's extra costs, all nested under the project's path:
 * list, create, read one and delete. The project id is passed as a String and the extra cost id as
 * a long.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.ExtraCostPost;
import com.brivinia.runrunit.model.realm.RealmExtraCost;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InterfaceExtraCost {

    @GET("projects/{project_id}/extra_costs")
    Call<List<RealmExtraCost>> fetchList(@Path("project_id") String projectId);

    @POST("projects/{project_id}/extra_costs")
    Call<RealmExtraCost> post(@Path("project_id") String projectId, @Body ExtraCostPost body);

    @GET("projects/{project_id}/extra_costs/{extra_cost_id}")
    Call<RealmExtraCost> fetch(@Path("project_id") String projectId, @Path("extra_cost_id") long id);

    /**
     * Returns the raw ResponseBody, so no RealmExtraCost comes back from a delete.
     */
    @DELETE("projects/{project_id}/extra_costs/{extra_cost_id}")
    Call<ResponseBody> delete(@Path("project_id") String projectId, @Path("extra_cost_id") long id);

}

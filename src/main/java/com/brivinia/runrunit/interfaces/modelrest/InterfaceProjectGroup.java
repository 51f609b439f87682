/*
 * Declares the Retrofit calls for project groups, each nested under a client id: list, create,
 * read, update and delete. Every call needs the client id, and the single-group calls also need
 * the group id. Both ids are longs.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.ProjectGroupPost;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface InterfaceProjectGroup {

    @GET("clients/{client_id}/project_groups")
    Call<List<RealmProjectGroup>> fetchList(@Path("client_id") long clientId);

    @POST("clients/{client_id}/project_groups")
    Call<RealmProjectGroup> post(@Path("client_id") long clientId, @Body ProjectGroupPost body);

    @GET("clients/{client_id}/project_groups/{group_id}")
    Call<RealmProjectGroup> fetch(@Path("client_id") long clientId, @Path("group_id") long groupId);

    /**
     * Update reuses ProjectGroupPost as its body, the same type sent when creating.
     */
    @PUT("clients/{client_id}/project_groups/{group_id}")
    Call<RealmProjectGroup> put(@Path("client_id") long clientId, @Path("group_id") long groupId, @Body ProjectGroupPost body);

    /**
     * Returns the raw ResponseBody instead of a parsed group.
     */
    @DELETE("clients/{client_id}/project_groups/{group_id}")
    Call<ResponseBody> delete(@Path("client_id") long clientId, @Path("group_id") long groupId);
}

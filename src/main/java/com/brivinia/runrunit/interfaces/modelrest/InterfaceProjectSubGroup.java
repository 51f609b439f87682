/*
 * Declares the Retrofit calls for project sub-groups nested under a project group id: list,
 * create, update and delete. There is no single-item fetch.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.ProjectSubGroupPost;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface InterfaceProjectSubGroup {

    @GET("project_groups/{group_id}/project_sub_groups")
    Call<List<RealmProjectSubGroup>> fetchList(@Path("group_id") long groupId);

    /**
     * Whatever value is passed as clientId is written into the group_id segment of the path.
     */
    @POST("project_groups/{group_id}/project_sub_groups")
    Call<RealmProjectSubGroup> post(@Path("group_id") long clientId, @Body ProjectSubGroupPost body);

    /**
     * Here clientId fills group_id and groupId fills sub_group_id. Retrofit matches by the
     * annotation value, not the parameter name.
     */
    @PUT("project_groups/{group_id}/project_sub_groups/{sub_group_id}")
    Call<RealmProjectSubGroup> put(@Path("group_id") long clientId, @Path("sub_group_id") long groupId, @Body ProjectSubGroupPost body);

    @DELETE("project_groups/{group_id}/project_sub_groups/{sub_group_id}")
    Call<ResponseBody> delete(@Path("group_id") long groupId, @Path("sub_group_id") long subGroupId);
}

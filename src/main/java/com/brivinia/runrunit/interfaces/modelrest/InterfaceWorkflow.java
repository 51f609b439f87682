/*
 * Declares Retrofit calls for workflows and their elements. Workflows are found and deleted
 * through filter maps sent as query parameters rather than by id. Elements are addressed through
 * the workflow id as a String.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.WorkflowElementPost;
import com.brivinia.runrunit.model.param.WorkflowPost;
import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Workflows endpoints
 */

public interface InterfaceWorkflow {

    /**
     * The query is built from the filters map alone, and the response is parsed as one
     * RealmWorkflow, not a list.
     */
    @GET("workflows")
    Call<RealmWorkflow> fetch(@QueryMap() Map<String, Object> filters);

    @GET("workflows/{workflow_id}/workflow_elements")
    Call<List<RealmWorkflowElement>> fetchElements(@Path("workflow_id") String workflowId);

    @POST("workflows")
    Call<RealmWorkflow> post(@Body WorkflowPost body);

    /**
     * Deletion uses filters too, so an empty map sends a bare DELETE to workflows.
     */
    @DELETE("workflows")
    Call<ResponseBody> delete(@QueryMap() Map<String, Object> filters);

    @POST("workflows/{workflow_id}/workflow_elements")
    Call<RealmWorkflowElement> addElement(@Path("workflow_id") String workflowId, @Body WorkflowElementPost body);

    /**
     * Both ids are Strings and are URL-encoded into the path.
     */
    @DELETE("workflows/{workflow_id}/workflow_elements/{element_id}")
    Call<ResponseBody> removeElement(@Path("workflow_id") String workflowId, @Path("element_id") String workflowElementId);

}

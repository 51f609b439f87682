/*
 * Declares the Retrofit calls for a task's checklist and its items. The checklist itself is
 * addressed through its task, while items are addressed through the checklist's own id. Item calls
 * therefore need a checklist id rather than a task id.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.CheckListItemPost;
import com.brivinia.runrunit.model.param.CheckListItemPut;
import com.brivinia.runrunit.model.param.CheckListPost;
import com.brivinia.runrunit.model.param.CheckListPut;
import com.brivinia.runrunit.model.realm.RealmCheckList;
import com.brivinia.runrunit.model.realm.RealmCheckListItem;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface InterfaceCheckList {

    @GET("tasks/{task_id}/checklist")
    Call<RealmCheckList> fetch(@Path("task_id") long taskId);

    /**
     * The task id is a String here but a long in fetch and delete. Either way Retrofit writes it
     * into the path as text, URL-encoding it by default.
     */
    @POST("tasks/{task_id}/checklist")
    Call<RealmCheckList> post(@Path("task_id") String taskId, @Body CheckListPost body);

    @PUT("tasks/{task_id}/checklist")
    Call<RealmCheckList> put(@Path("task_id") String taskId, @Body CheckListPut body);

    /**
     * Returns the raw ResponseBody, so no parsed model comes back. The response status is the
     * result to check.
     */
    @DELETE("tasks/{task_id}/checklist")
    Call<ResponseBody> delete(@Path("task_id") long taskId);

    @GET("checklists/{checklist_id}/items")
    Call<List<RealmCheckListItem>> fetchItems(@Path("checklist_id") String checklistId);

    @POST("checklists/{checklist_id}/items")
    Call<RealmCheckListItem> addItem(@Path("checklist_id") String checklistId, @Body CheckListItemPost body);

    /**
     * Both path segments are filled in, so the item id alone does not identify the item in this
     * URL.
     */
    @PUT("checklists/{checklist_id}/items/{item_id}")
    Call<RealmCheckListItem> updateItem(@Path("checklist_id") String checklistId, @Path("item_id") long itemId, @Body CheckListItemPut body);

    /**
     * Like delete, this leaves the response as a raw body instead of a parsed item.
     */
    @DELETE("checklists/{checklist_id}/items/{item_id}")
    Call<ResponseBody> removeItem(@Path("checklist_id") String checklistId, @Path("item_id") long itemId);

}

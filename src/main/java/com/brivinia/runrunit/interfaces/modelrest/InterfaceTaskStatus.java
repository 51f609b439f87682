/*
 * Declares Retrofit calls that read task statuses: all of them, one by id, or the stages of a
 * board.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.realm.RealmTaskStatus;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InterfaceTaskStatus {

    /**
     * Retrofit leaves a null sort or sortDir out of the query, so either one may be omitted.
     */
    @GET("boards/{board_id}/stages")
    Call<List<RealmTaskStatus>> fetchListByBoard(@Path("board_id") long boardId, @Query("sort") String sort, @Query("sort_dir") String sortDir);

    @GET("task_statuses")
    Call<List<RealmTaskStatus>> fetchList();

    @GET("task_statuses/{status_id}")
    Call<RealmTaskStatus> fetch(@Path("status_id") String idTaskStatus);

}

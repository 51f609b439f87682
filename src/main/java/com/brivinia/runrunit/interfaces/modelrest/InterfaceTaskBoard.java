/*
 * Declares one Retrofit call that fetches all boards as a list of RealmTaskBoard.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.realm.RealmTaskBoard;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface InterfaceTaskBoard {

    @GET("boards")
    Call<List<RealmTaskBoard>> fetchList();

}

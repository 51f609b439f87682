/*
 * Declares one Retrofit call that lists tags, sending every entry of the options map as a query
 * parameter. Retrofit rejects null keys or values in that map.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.realm.RealmTag;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface InterfaceTag {

    @GET("tags")
    Call<List<RealmTag>> fetchList(@QueryMap Map<String, Object> options);

}

/*
 * Declares one Retrofit call that fetches the feature list as RealmFeature objects.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.realm.RealmFeature;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface InterfaceFeatures {

    @GET("features/")
    Call<List<RealmFeature>> fetchList();

}

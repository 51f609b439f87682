/*
 * Declares one Retrofit call that reads the terms and conditions as a single
 * RealmTermAndConditions.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.realm.RealmTermAndConditions;

import retrofit2.Call;
import retrofit2.http.GET;

public interface InterfaceTermsAndConditions {

    @GET("internal/terms_and_conditions/")
    Call<RealmTermAndConditions> fetch();

}

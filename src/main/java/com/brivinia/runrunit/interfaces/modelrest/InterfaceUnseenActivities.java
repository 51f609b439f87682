/*
 * Declares one Retrofit call that reads unseen activities, parsed as a list of
 * RealmUnseenActivities.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.realm.RealmUnseenActivities;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface InterfaceUnseenActivities {

    @GET("posts/unseen_activities")
    Call<List<RealmUnseenActivities>> fetch();

}

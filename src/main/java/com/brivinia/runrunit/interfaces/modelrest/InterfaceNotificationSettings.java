/*
 * Declares Retrofit calls to read and replace the notification settings, with no id in the path.
 * Both return RealmNotificationSettings.
 */
package com.brivinia.runrunit.interfaces.modelrest;

import com.brivinia.runrunit.model.param.NotificationSettingsPut;
import com.brivinia.runrunit.model.realm.RealmNotificationSettings;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface InterfaceNotificationSettings {

    @GET("notification_setting/")
    Call<RealmNotificationSettings> fetch();

    /**
     * The body is sent as NotificationSettingsPut and the response is parsed into the returned
     * settings.
     */
    @PUT("notification_setting/")
    Call<RealmNotificationSettings> put(@Body NotificationSettingsPut notificationSettingsPut);


}

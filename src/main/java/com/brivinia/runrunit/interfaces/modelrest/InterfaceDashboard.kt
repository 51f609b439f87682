/*
 * Retrofit service for dashboards: fetch lists the dashboards, fetchWidgets lists one dashboard's
 * widgets by id, and each remaining method loads one widget's data from a URL supplied at call
 * time, parsed into the model type for that widget kind.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.DashboardJson
import com.brivinia.runrunit.model.DashboardWidgetJson
import com.brivinia.runrunit.model.WidgetIndicatorJson
import com.brivinia.runrunit.model.WidgetProjectHoursPerClientJson
import com.brivinia.runrunit.model.WidgetProjectHoursPerProjectJson
import com.brivinia.runrunit.model.WidgetProjectHoursPerTypeJson
import com.brivinia.runrunit.model.WidgetProjectJson
import com.brivinia.runrunit.model.WidgetUsersHoursJson

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Stops Kotlin from emitting wildcard generic types in this interface's JVM signatures, so
 * Retrofit sees the exact declared types.
 */
@JvmSuppressWildcards
interface InterfaceDashboard {

    @GET("dashboards")
    fun fetch(): Call<List<DashboardJson>>

    @GET("dashboards/{dashboard_id}/dashboard_widgets")
    fun fetchWidgets(@Path("dashboard_id") dashboardId: Long): Call<List<DashboardWidgetJson>>

    @GET
    fun fetchWidgetUsersList(@Url dataUrl: String): Call<WidgetUsersHoursJson>

    @GET
    fun fetchWidgetProjectPerProjectChart(
            @Url dataUrl: String): Call<WidgetProjectHoursPerProjectJson>

    @GET
    fun fetchWidgetProjectPerClientChart(
            @Url dataUrl: String): Call<WidgetProjectHoursPerClientJson>

    @GET
    fun fetchWidgetProjectPerTypeChart(
            @Url dataUrl: String): Call<WidgetProjectHoursPerTypeJson>

    @GET
    fun fetchWidgetProjectList(@Url dataUrl: String): Call<List<WidgetProjectJson>>

    @GET
    fun fetchWidgetIndicator(@Url dataUrl: String): Call<WidgetIndicatorJson>
}

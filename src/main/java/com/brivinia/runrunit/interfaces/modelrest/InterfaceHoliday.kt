/*
 * Retrofit service with one call that fetches the list of off days as RealmHolidays records.
 */
package com.brivinia.runrunit.interfaces.modelrest

import com.brivinia.runrunit.model.realm.RealmHolidays

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.Call
import retrofit2.http.GET

@JvmSuppressWildcards
interface InterfaceHoliday {

    @GET("off_days")
    fun fetchList(): Call<List<RealmHolidays>>
}

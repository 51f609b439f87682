/*
 * Describes the boards endpoint for Retrofit, which builds the implementation.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.service

import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.model.JsonBoard
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

interface BoardsService {

    /**
     * The path is relative to the Retrofit base URL, and a null term leaves search_term out of the
     * query string.
     */
    @GET("boards")
    fun getBoards(@Query("sort") sort: String, @Query("sort_dir") sortDir: String, @Query("search_term") term: String?): Flowable<List<JsonBoard>>


}

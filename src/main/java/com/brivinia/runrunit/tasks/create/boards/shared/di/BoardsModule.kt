/*
 * Wires the boards data layer for Dagger: the Retrofit instance yields the service, the service
 * backs the networking data source, and that source backs the repository.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.di

import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.BoardsRepositoryImpl
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.NetworkingDatasourceImpl
import com.brivinia.runrunit.tasks.create.boards.shared.data.repository.datasource.networking.service.BoardsService
import com.brivinia.runrunit.tasks.create.boards.shared.domain.BoardsRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class BoardsModule{

    /**
     * This binding is unscoped, so Dagger calls it for each injection and builds a new repository
     * each time.
     */
    @Provides
    fun providesBoardsRepository(networkingDatasource: NetworkingDatasource): BoardsRepository {
        return BoardsRepositoryImpl(networkingDatasource)
    }

    @Provides
    fun providesBoardsService(retrofit: Retrofit): BoardsService {
        // Retrofit generates the BoardsService implementation from its annotations, and the
        // component must supply the Retrofit binding.
        return retrofit.create(BoardsService::class.java)
    }

    @Provides
    fun providesNetworkingDatasource(boardsService: BoardsService): NetworkingDatasource {
        return NetworkingDatasourceImpl(boardsService)
    }

}

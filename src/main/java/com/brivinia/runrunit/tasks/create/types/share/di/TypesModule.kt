/*
 * Builds the data chain for task types from the bottom up: Retrofit creates the TypesService, the
 * networking datasource wraps that service, and the repository wraps the datasource. The Retrofit
 * instance is not provided here and must be bound elsewhere in the graph of the component that
 * installs this module.
 */
package com.brivinia.runrunit.tasks.create.types.share.di

import com.brivinia.runrunit.tasks.create.types.share.data.repository.TypesRepositoryImpl
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.NetworkingDatasourceImpl
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.service.TypesService
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class TypesModule {
    @Provides
    fun providesTypeRepository(networkingDatasource: NetworkingDatasource): TypesRepository {
        return TypesRepositoryImpl(networkingDatasource)
    }

    @Provides
    fun providesNetworkingDatasource(typesService: TypesService): NetworkingDatasource {
        return NetworkingDatasourceImpl(typesService)
    }

    /**
     * retrofit.create returns a proxy that turns each annotated TypesService method into an HTTP
     * call; since no provider here is scoped, each request builds a fresh chain.
     */
    @Provides
    fun providesTypesService(retrofit: Retrofit): TypesService {
        return retrofit.create(TypesService::class.java)
    }
}

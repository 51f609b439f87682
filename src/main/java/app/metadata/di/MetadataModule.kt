/*
 * Dagger bindings that assemble the metadata feature: a Retrofit-created service feeds the remote
 * datasource, which joins a Realm-backed local datasource to build the repository that both use
 * cases receive. None of the providers is scoped, so each injection builds fresh instances down
 * the chain.
 */
package app.metadata.di

import app.metadata.repository.MetadataRepository
import app.metadata.data.MetadataRepositoryImpl
import app.metadata.repository.network.RemoteMetadataDatasourceImpl
import app.metadata.repository.realm.RealmMetadataDatasource
import app.metadata.repository.source.LocalMetadataDatasource
import app.metadata.repository.source.RemoteMetadataDatasource
import app.metadata.usecase.ObserveBacklogVisibilityUseCase
import app.metadata.usecase.ObserveBacklogVisibilityUseCaseImpl
import app.metadata.usecase.SetBacklogVisualizedUseCase
import app.metadata.usecase.SetBacklogVisualizedUseCaseImpl
import com.brivinia.runrunit.users.metadata.data.repository.datasource.networking.service.MetadataService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MetadataModule {

  @Provides
  fun provideObserveBacklogVisibilityUseCase(metadataRepository: MetadataRepository): ObserveBacklogVisibilityUseCase {
    return ObserveBacklogVisibilityUseCaseImpl(metadataRepository)
  }

  @Provides
  fun provideSetBacklogVisualizedUseCase(metadataRepository: MetadataRepository): SetBacklogVisualizedUseCase {
    return SetBacklogVisualizedUseCaseImpl(metadataRepository)
  }

  /**
   * Parameters arrive with the remote source first, but MetadataRepositoryImpl takes the local
   * datasource first, so keep that order when editing the call below.
   */
  @Provides
  fun provideMetadataRepository(
    networkingDatasource: RemoteMetadataDatasource,
    databaseDatasource: LocalMetadataDatasource
  ): MetadataRepository {
    return MetadataRepositoryImpl(databaseDatasource, networkingDatasource)
  }

  /**
   * Retrofit builds the service from the interface's annotations, so the base URL and converters
   * of the injected Retrofit apply here.
   */
  @Provides
  fun provideMetadataService(retrofit: Retrofit): MetadataService = retrofit.create(MetadataService::class.java)

  @Provides
  fun provideNetworkingDatasource(metadataService: MetadataService): RemoteMetadataDatasource {
    return RemoteMetadataDatasourceImpl(metadataService)
  }

  @Provides
  fun provideDatabaseDatasource(): LocalMetadataDatasource {
    return RealmMetadataDatasource()
  }

}

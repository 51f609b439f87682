/*
 * Builds the RemoteMetadataDatasource by passing the given MetadataService to
 * MetadataModule.provideNetworkingDatasource(). The Dagger null check makes a null result fail
 * with NullPointerException rather than being injected.
 */
package app.metadata.di;

import com.brivinia.runrunit.users.metadata.data.repository.datasource.networking.service.MetadataService;

import app.metadata.repository.source.RemoteMetadataDatasource;

public final class ProvideMetadataRepositoryFactory {
  public static RemoteMetadataDatasource provide(MetadataModule instance,
      MetadataService metadataService) {
    RemoteMetadataDatasource remoteDatasource = instance.provideNetworkingDatasource(metadataService);
    dagger.internal.Preconditions.checkNotNullFromProvides(remoteDatasource);
    return remoteDatasource;
  }
}

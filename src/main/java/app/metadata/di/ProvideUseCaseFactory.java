/*
 * Builds the MetadataRepository from one remote and one local metadata datasource through
 * MetadataModule.provideMetadataRepository(). These are the types returned by
 * ProvideMetadataRepositoryFactory and ProvideAccountFactory, and a null repository fails Dagger's
 * not-null check.
 */
package app.metadata.di;

import app.metadata.repository.source.LocalMetadataDatasource;
import app.metadata.repository.source.RemoteMetadataDatasource;
import app.metadata.repository.MetadataRepository;

public final class ProvideUseCaseFactory {
  public static MetadataRepository provide(MetadataModule instance,
      RemoteMetadataDatasource remoteDatasource, LocalMetadataDatasource localDatasource) {
    MetadataRepository repository = instance.provideMetadataRepository(remoteDatasource, localDatasource);
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}

/*
 * Creates the ObserveBacklogVisibilityUseCase from the MetadataRepository through
 * MetadataModule.provideObserveBacklogVisibilityUseCase(). Dagger's not-null check throws if that
 * module method returns null.
 */
package app.metadata.di;

import app.metadata.repository.MetadataRepository;
import app.metadata.usecase.ObserveBacklogVisibilityUseCase;

public final class ProvideSessionFactory {
  public static ObserveBacklogVisibilityUseCase provide(MetadataModule instance,
      MetadataRepository metadataRepository) {
    ObserveBacklogVisibilityUseCase useCase = instance.provideObserveBacklogVisibilityUseCase(metadataRepository);
    dagger.internal.Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}

/*
 * Creates the SetBacklogVisualizedUseCase by handing the MetadataRepository to
 * MetadataModule.provideSetBacklogVisualizedUseCase(). checkNotNullFromProvides throws
 * NullPointerException if that module method returns null.
 */
package app.metadata.di;

import app.metadata.repository.MetadataRepository;
import app.metadata.usecase.SetBacklogVisualizedUseCase;

public final class ProvidePresenterFactory {
  public static SetBacklogVisualizedUseCase provide(MetadataModule instance,
      MetadataRepository metadataRepository) {
    SetBacklogVisualizedUseCase useCase = instance.provideSetBacklogVisualizedUseCase(metadataRepository);
    dagger.internal.Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}

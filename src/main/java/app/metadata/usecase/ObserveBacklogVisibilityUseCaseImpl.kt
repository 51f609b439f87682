/*
 * Maps each repository Metadata to its backlog-visualized flag.
 */
package app.metadata.usecase

import app.metadata.repository.MetadataRepository
import app.metadata.model.Metadata
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ObserveBacklogVisibilityUseCaseImpl(
  private val metadataRepository: MetadataRepository
) : ObserveBacklogVisibilityUseCase {

  override fun run(): Flowable<Boolean> {
    // On any upstream error the stream switches to a single true and completes, so callers see the
    // backlog as already visualized instead of an error.
    return metadataRepository.getMetadata().map(BacklogVisibilityMapper).onErrorResumeNext(Flowable.just(true))
  }

  object BacklogVisibilityMapper : Function<Metadata, Boolean> {
    override fun apply(metadata: Metadata): Boolean {
      return metadata.onboardBacklogVisualized
    }
  }

}

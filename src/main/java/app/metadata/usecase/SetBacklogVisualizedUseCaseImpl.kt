/*
 * Marks the backlog onboarding as visualized by reading the metadata, setting the flag and saving
 * it.
 */
package app.metadata.usecase

import app.metadata.repository.MetadataRepository
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class SetBacklogVisualizedUseCaseImpl(
  private val metadataRepository: MetadataRepository
) : SetBacklogVisualizedUseCase {

  override fun run(): Completable {
    // Each emitted Metadata is flagged in place and saved; read or save errors become plain
    // completion through CompletionErrorMapper.
    return metadataRepository.getMetadata().flatMapCompletable { metadata ->
      metadata.onboardBacklogVisualized = true
      metadataRepository.updateMetadata(metadata)
    }.onErrorResumeNext(CompletionErrorMapper)
  }

  object CompletionErrorMapper : Function<Throwable, CompletableSource> {
    override fun apply(it: Throwable): CompletableSource = Completable.complete()
  }

}

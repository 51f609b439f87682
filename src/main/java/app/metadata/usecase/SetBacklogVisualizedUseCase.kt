/*
 * Producer whose run yields a Completable marking the backlog as visualized.
 */
package app.metadata.usecase

import app.callback.Producer
import io.reactivex.Completable

interface SetBacklogVisualizedUseCase : Producer<Completable>

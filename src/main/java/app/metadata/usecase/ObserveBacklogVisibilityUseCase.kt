/*
 * Producer whose run yields a stream of backlog-visibility flags.
 */
package app.metadata.usecase

import app.callback.Producer
import io.reactivex.Flowable

interface ObserveBacklogVisibilityUseCase : Producer<Flowable<Boolean>>

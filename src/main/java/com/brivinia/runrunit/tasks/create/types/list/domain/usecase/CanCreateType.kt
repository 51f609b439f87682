package com.brivinia.runrunit.tasks.create.types.list.domain.usecase

import app.callback.Producer
import io.reactivex.Flowable

/**
 * Produces the repository's answer to canCreate as an Flowable<Boolean>.
 */
interface CanCreateType : Producer<Flowable<Boolean>>

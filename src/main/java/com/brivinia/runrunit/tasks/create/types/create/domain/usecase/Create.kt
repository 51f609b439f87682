/*
 * Use-case contract: set stores a name and standard effort and returns the same object so run can
 * be chained, yielding a Flowable of the created Type.
 */
package com.brivinia.runrunit.tasks.create.types.create.domain.usecase

import app.callback.Producer
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import io.reactivex.Flowable
import com.brivinia.runrunit.core.defaults.DefaultValues

interface Create : Producer<Flowable<Type>> {

    /**
     * An argument that is left out falls back to the DefaultValues.UNINITIALIZED string.
     */
    fun set(name: String = DefaultValues.UNINITIALIZED.asString(),
                     standardEffort: String = DefaultValues.UNINITIALIZED.asString()): Create

    override fun run(): Flowable<Type>
}

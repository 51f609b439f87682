/*
 * Holds the values from the last set call in mutable fields and hands them to
 * TypesRepository.create when run is called. Because of this, set must come before run, or the
 * UNINITIALIZED defaults are sent.
 */
package com.brivinia.runrunit.tasks.create.types.create.domain.usecase

import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.reactivex.Flowable

class CreateImpl(private val repository: TypesRepository) : Create {

    private var name: String = DefaultValues.UNINITIALIZED.asString()
    private var standardEffort: String = DefaultValues.UNINITIALIZED.asString()

    override fun set(
        name: String,
        standardEffort: String
    ): Create {
        this.name = name
        this.standardEffort = standardEffort

        return this
    }

    override fun run(): Flowable<Type> {
        // The fields are read when run is called, not when the Flowable is subscribed, and every
        // run asks the repository for a new Flowable.
        return repository.create(name, standardEffort)
    }
}

/*
 * Forwards each run call straight to the repository's canCreate, returning its Flowable without
 * any further operators.
 */
package com.brivinia.runrunit.tasks.create.types.list.domain.usecase

import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import io.reactivex.Flowable

class CanCreateTypeImpl(private val repository: TypesRepository) : CanCreateType {
    override fun run(): Flowable<Boolean> {
        return repository.canCreate()
    }
}

package com.brivinia.runrunit.tasks.create.types.list.domain.usecase

import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import l.b.f

class CanCreateTypeImpl(private val repository: TypesRepository) : CanCreateType {
    override fun run(): f<Boolean> {
        // Delegates straight to the repository, with no caching or extra checks.
        return repository.canCreate()
    }
}

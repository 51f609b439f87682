/*
 * Supplies the create use case and its presenter: Dagger takes a TypesRepository, wraps it in
 * CreateImpl, and passes that Create to CreatePresenterImpl. Neither provider is scoped, so every
 * injection request gets fresh instances.
 */
package com.brivinia.runrunit.tasks.create.types.create.di

import com.brivinia.runrunit.tasks.create.types.create.domain.usecase.Create
import com.brivinia.runrunit.tasks.create.types.create.domain.usecase.CreateImpl
import com.brivinia.runrunit.tasks.create.types.create.presentation.presenter.CreatePresenter
import com.brivinia.runrunit.tasks.create.types.create.presentation.presenter.CreatePresenterImpl
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import dagger.Module
import dagger.Provides

@Module
class CreateModule {

    @Provides
    fun providesCreateType(repository: TypesRepository): Create {
        return CreateImpl(repository)
    }

    @Provides
    fun providesCreateTypeTaskPresenter(create: Create): CreatePresenter {
        return CreatePresenterImpl(create)
    }
}

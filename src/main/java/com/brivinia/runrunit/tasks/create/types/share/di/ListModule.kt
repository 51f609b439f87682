/*
 * Provides the use cases and presenter of the type list: both use cases wrap the TypesRepository
 * supplied by TypesModule, and the presenter is built from those two use cases.
 */
package com.brivinia.runrunit.tasks.create.types.share.di

import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.CanCreateType
import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.CanCreateTypeImpl
import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.GetTypes
import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.GetTypesImpl
import com.brivinia.runrunit.tasks.create.types.list.presentation.presenter.TaskTypeWizardPresenter
import com.brivinia.runrunit.tasks.create.types.list.presentation.presenter.TaskTypeWizardPresenterImpl
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import dagger.Module
import dagger.Provides

@Module
class ListModule {
    /**
     * None of these providers carries a scope annotation, so Dagger builds a new presenter and new
     * use cases for each injection request rather than sharing them.
     */
    @Provides
    fun providesTaskTypeWizardPresenter(getTypes: GetTypes, canCreateType: CanCreateType): TaskTypeWizardPresenter {
        return TaskTypeWizardPresenterImpl(getTypes, canCreateType)
    }

    @Provides
    fun providesCanCreateType(typesRepository: TypesRepository): CanCreateType {
        return CanCreateTypeImpl(typesRepository)
    }

    @Provides
    fun providesGetTypes(typesRepository: TypesRepository): GetTypes {
        return GetTypesImpl(typesRepository)
    }
}

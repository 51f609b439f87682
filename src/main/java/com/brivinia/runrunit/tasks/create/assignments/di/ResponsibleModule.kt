/*
 * Wires the task-assignment wizard from the network up to the presenter. Retrofit creates
 * ResponsibleService, which feeds the networking datasource. That datasource and a cache
 * datasource form the repository, which backs the GetPartnerTeams and GetUserTeams use cases. The
 * presenter receives both use cases plus two backlog use cases from outside this module. No
 * provider here is scoped, so Dagger calls a provider again for each request. Each use case
 * therefore gets its own repository and cache instance.
 */
package com.brivinia.runrunit.tasks.create.assignments.di

import app.metadata.usecase.ObserveBacklogVisibilityUseCase
import app.metadata.usecase.SetBacklogVisualizedUseCase
import com.brivinia.runrunit.tasks.create.assignments.data.repository.ResponsibleRepositoryImpl
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.CacheDatasource
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.cache.CacheDatasourceImpl
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.NetworkingDatasourceImpl
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.service.ResponsibleService
import com.brivinia.runrunit.tasks.create.assignments.domain.repository.ResponsibleRepository
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetPartnerTeams
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetPartnerTeamsImpl
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetUserTeams
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetUserTeamsImpl
import com.brivinia.runrunit.tasks.create.assignments.presentation.presenter.TaskAssignmentsWizardPresenter
import com.brivinia.runrunit.tasks.create.assignments.presentation.presenter.TaskAssignmentsWizardPresenterImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * nameClass is fixed when the module is constructed and is the module's only state. It is passed
 * through unchanged as the presenter's first argument.
 */
@Module
class ResponsibleModule(val nameClass: String) {

    /**
     * The cache datasource takes no dependencies, and a fresh instance is made each time one is
     * requested.
     */
    @Provides
    fun providesCacheDatasource():
            CacheDatasource = CacheDatasourceImpl()

    @Provides
    fun providesGetPartnerTeams(responsibleRepository: ResponsibleRepository):
            GetPartnerTeams = GetPartnerTeamsImpl(responsibleRepository)

    @Provides
    fun providesGetUserTeams(responsibleRepository: ResponsibleRepository):
            GetUserTeams = GetUserTeamsImpl(responsibleRepository)

    @Provides
    fun providesNetworkingDatasource(responsibleService: ResponsibleService):
            NetworkingDatasource = NetworkingDatasourceImpl(responsibleService)

    @Provides
    fun providesResponsibleRepository(networkingDatasource: NetworkingDatasource,
                                       cacheDatasource: CacheDatasource):
            ResponsibleRepository = ResponsibleRepositoryImpl(networkingDatasource, cacheDatasource)

    /**
     * Retrofit is not provided in this module, so it must come from MetadataModule or
     * AppComponent. create builds the implementation from the interface's annotations.
     */
    @Provides
    fun providesResponsibleService(retrofit: Retrofit):
            ResponsibleService = retrofit.create(ResponsibleService::class.java)

    /**
     * The two backlog use cases are not provided here and come from the other graph sources. The
     * constructor arguments are positional, so their order must match the presenter's constructor.
     */
    @Provides
    fun providesTaskResponsibleWizardPresenter(getPartnerTeams: GetPartnerTeams,
                                               getOnboardBacklogVisualized: ObserveBacklogVisibilityUseCase,
                                               saveOnboardBacklogVisualized: SetBacklogVisualizedUseCase,
                                               getUserTeams: GetUserTeams):
            TaskAssignmentsWizardPresenter = TaskAssignmentsWizardPresenterImpl(nameClass,
            getPartnerTeams,getOnboardBacklogVisualized, saveOnboardBacklogVisualized, getUserTeams)
}

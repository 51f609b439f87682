/*
 * Wires the project-picking feature as a chain of providers that Dagger resolves by type. Retrofit
 * feeds ProjectsService, which feeds the networking datasource, then the repository, then the
 * GetProjects use case, and finally the wizard presenter. Each provider depends only on the
 * previous link, and none is scoped, so every request rebuilds the chain below it.
 */
package com.brivinia.runrunit.tasks.create.projects.di

import com.brivinia.runrunit.tasks.create.projects.data.repository.ProjectsRepositoryImpl
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.NetworkingDatasourceImpl
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.service.ProjectsService
import com.brivinia.runrunit.tasks.create.projects.domain.repository.ProjectsRepository
import com.brivinia.runrunit.tasks.create.projects.domain.usecase.GetProjects
import com.brivinia.runrunit.tasks.create.projects.domain.usecase.GetProjectsImpl
import com.brivinia.runrunit.tasks.create.projects.presentation.presenter.TaskProjectWizardPresenter
import com.brivinia.runrunit.tasks.create.projects.presentation.presenter.TaskProjectWizardPresenterImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProjectsModule {

    /**
     * Retrofit generates the implementation from the annotated interface at runtime.
     */
    @Provides
    fun providesProjectsService(retrofit: Retrofit): ProjectsService = retrofit.create(ProjectsService::class.java)

    @Provides
    fun providesNetworkingDatasource(projectsService: ProjectsService): NetworkingDatasource =
            NetworkingDatasourceImpl(projectsService)

    /**
     * Dagger matches bindings by return type, so the method name has no effect on which
     * ProjectsRepository is injected.
     */
    @Provides
    fun providesResponsibleRepository(networkingDatasource: NetworkingDatasource): ProjectsRepository =
            ProjectsRepositoryImpl(networkingDatasource)

    @Provides
    fun providesGetProjects(projectsRepository: ProjectsRepository): GetProjects =
            GetProjectsImpl(projectsRepository)

    /**
     * This is the end of the chain and the type the fragment receives through ProjectsComponent.
     */
    @Provides
    fun providesTaskProjectWizardPresenter(getProjects: GetProjects): TaskProjectWizardPresenter =
            TaskProjectWizardPresenterImpl(getProjects)

}

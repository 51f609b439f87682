/*
 * Adapts ProjectsModule.providesGetProjects to the Provider interface. get() pulls a
 * ProjectsRepository from the wrapped provider and hands it to the module. The static helper lets
 * a component call the module directly without building a Provider, as DaggerProjectsComponent
 * does.
 */
package com.brivinia.runrunit.tasks.create.projects.di;

import com.brivinia.runrunit.tasks.create.projects.domain.repository.ProjectsRepository;
import com.brivinia.runrunit.tasks.create.projects.domain.usecase.GetProjects;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectsModule_ProvidesGetProjectsFactory implements Provider<GetProjects> {
  private final ProjectsModule module;

  private final Provider<ProjectsRepository> projectsRepositoryProvider;

  public ProjectsModule_ProvidesGetProjectsFactory(ProjectsModule module,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    this.module = module;
    this.projectsRepositoryProvider = projectsRepositoryProvider;
  }

  @Override
  public GetProjects get() {
    // A repository is requested on every call, so whether instances are reused depends only on the
    // wrapped provider.
    return providesGetProjects(module, projectsRepositoryProvider.get());
  }

  public static ProjectsModule_ProvidesGetProjectsFactory create(ProjectsModule module,
      Provider<ProjectsRepository> projectsRepositoryProvider) {
    return new ProjectsModule_ProvidesGetProjectsFactory(module, projectsRepositoryProvider);
  }

  /** Proxies {@link ProjectsModule#providesGetProjects(ProjectsRepository)}. */
  public static GetProjects providesGetProjects(ProjectsModule instance,
      ProjectsRepository projectsRepository) {
    GetProjects getProjects = instance.providesGetProjects(projectsRepository);
    // A null result from the module throws a NullPointerException here, so a null GetProjects
    // never reaches the presenter factory.
    Preconditions.checkNotNullFromProvides(getProjects);
    return getProjects;
  }
}

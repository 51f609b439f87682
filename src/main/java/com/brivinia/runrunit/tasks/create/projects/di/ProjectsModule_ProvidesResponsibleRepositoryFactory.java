/*
 * Supplies the ProjectsRepository by passing a NetworkingDatasource to
 * ProjectsModule.providesResponsibleRepository. The method name differs from the type it returns,
 * so search for providesResponsibleRepository when tracing where the repository comes from. get()
 * uses the wrapped provider, while components call the static helper with a datasource they built
 * themselves.
 */
package com.brivinia.runrunit.tasks.create.projects.di;

import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.projects.domain.repository.ProjectsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectsModule_ProvidesResponsibleRepositoryFactory implements Provider<ProjectsRepository> {
  private final ProjectsModule module;

  private final Provider<NetworkingDatasource> networkingDatasourceProvider;

  public ProjectsModule_ProvidesResponsibleRepositoryFactory(ProjectsModule module,
      Provider<NetworkingDatasource> networkingDatasourceProvider) {
    this.module = module;
    this.networkingDatasourceProvider = networkingDatasourceProvider;
  }

  @Override
  public ProjectsRepository get() {
    // Each get() asks the datasource provider for a fresh value before delegating, so a new
    // repository is built per call.
    return providesResponsibleRepository(module, networkingDatasourceProvider.get());
  }

  public static ProjectsModule_ProvidesResponsibleRepositoryFactory create(ProjectsModule module,
      Provider<NetworkingDatasource> networkingDatasourceProvider) {
    return new ProjectsModule_ProvidesResponsibleRepositoryFactory(module, networkingDatasourceProvider);
  }

  /** Proxies {@link ProjectsModule#providesResponsibleRepository(NetworkingDatasource)}. */
  public static ProjectsRepository providesResponsibleRepository(ProjectsModule instance,
      NetworkingDatasource networkingDatasource) {
    ProjectsRepository projectsRepository = instance.providesResponsibleRepository(networkingDatasource);
    // A null repository from the module throws a NullPointerException at this point, so
    // GetProjects always receives a non-null argument.
    Preconditions.checkNotNullFromProvides(projectsRepository);
    return projectsRepository;
  }
}

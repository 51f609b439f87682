/*
 * Turns a ProjectsService into a NetworkingDatasource by calling
 * ProjectsModule.providesNetworkingDatasource. get() does this through a Provider of the service,
 * and the static helper takes an already-built service. DaggerProjectsComponent uses the static
 * form, passing the service it has just built from Retrofit.
 */
package com.brivinia.runrunit.tasks.create.projects.di;

import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.service.ProjectsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectsModule_ProvidesNetworkingDatasourceFactory implements Provider<NetworkingDatasource> {
  private final ProjectsModule module;

  private final Provider<ProjectsService> projectsServiceProvider;

  public ProjectsModule_ProvidesNetworkingDatasourceFactory(ProjectsModule module,
      Provider<ProjectsService> projectsServiceProvider) {
    this.module = module;
    this.projectsServiceProvider = projectsServiceProvider;
  }

  @Override
  public NetworkingDatasource get() {
    // The service provider is queried on each get(), so two calls may build two datasources over
    // two services.
    return providesNetworkingDatasource(module, projectsServiceProvider.get());
  }

  public static ProjectsModule_ProvidesNetworkingDatasourceFactory create(ProjectsModule module,
      Provider<ProjectsService> projectsServiceProvider) {
    return new ProjectsModule_ProvidesNetworkingDatasourceFactory(module, projectsServiceProvider);
  }

  /** Proxies {@link ProjectsModule#providesNetworkingDatasource(ProjectsService)}. */
  public static NetworkingDatasource providesNetworkingDatasource(ProjectsModule instance,
      ProjectsService projectsService) {
    NetworkingDatasource networkingDatasource = instance.providesNetworkingDatasource(projectsService);
    // Fails with a NullPointerException if the module returns null, stopping the chain before the
    // repository factory receives a null datasource.
    Preconditions.checkNotNullFromProvides(networkingDatasource);
    return networkingDatasource;
  }
}

/*
 * Converts the shared Retrofit instance into a ProjectsService through
 * ProjectsModule.providesProjectsService. This is the lowest link of the projects chain; the other
 * factories build on its result. Both the Provider path and the static helper end in the same
 * module call.
 */
package com.brivinia.runrunit.tasks.create.projects.di;

import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.service.ProjectsService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProjectsModule_ProvidesProjectsServiceFactory implements Provider<ProjectsService> {
  private final ProjectsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProjectsModule_ProvidesProjectsServiceFactory(ProjectsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProjectsService get() {
    // Retrofit is fetched from its provider on every call rather than captured once at
    // construction.
    return providesProjectsService(module, retrofitProvider.get());
  }

  public static ProjectsModule_ProvidesProjectsServiceFactory create(ProjectsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProjectsModule_ProvidesProjectsServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ProjectsModule#providesProjectsService(Retrofit)}. */
  public static ProjectsService providesProjectsService(ProjectsModule instance,
      Retrofit retrofit) {
    ProjectsService projectsService = instance.providesProjectsService(retrofit);
    // Guards against the module returning null; the NullPointerException surfaces here instead of
    // later in the datasource.
    Preconditions.checkNotNullFromProvides(projectsService);
    return projectsService;
  }
}

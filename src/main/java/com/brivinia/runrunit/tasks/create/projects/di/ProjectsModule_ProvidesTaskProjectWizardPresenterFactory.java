/*
 * Produces the TaskProjectWizardPresenter, the top of the projects chain, from a GetProjects use
 * case through ProjectsModule.providesTaskProjectWizardPresenter. Its static helper is what
 * DaggerProjectsComponent passes to the fragment's members injector. The Provider form pulls
 * GetProjects lazily on each get().
 */
package com.brivinia.runrunit.tasks.create.projects.di;

import com.brivinia.runrunit.tasks.create.projects.domain.usecase.GetProjects;
import com.brivinia.runrunit.tasks.create.projects.presentation.presenter.TaskProjectWizardPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectsModule_ProvidesTaskProjectWizardPresenterFactory implements Provider<TaskProjectWizardPresenter> {
  private final ProjectsModule module;

  private final Provider<GetProjects> getProjectsProvider;

  public ProjectsModule_ProvidesTaskProjectWizardPresenterFactory(ProjectsModule module,
      Provider<GetProjects> getProjectsProvider) {
    this.module = module;
    this.getProjectsProvider = getProjectsProvider;
  }

  @Override
  public TaskProjectWizardPresenter get() {
    // Calling get() builds the whole chain below GetProjects, as far as the wrapped provider
    // builds it.
    return providesTaskProjectWizardPresenter(module, getProjectsProvider.get());
  }

  public static ProjectsModule_ProvidesTaskProjectWizardPresenterFactory create(ProjectsModule module,
      Provider<GetProjects> getProjectsProvider) {
    return new ProjectsModule_ProvidesTaskProjectWizardPresenterFactory(module, getProjectsProvider);
  }

  /** Proxies {@link ProjectsModule#providesTaskProjectWizardPresenter(GetProjects)}. */
  public static TaskProjectWizardPresenter providesTaskProjectWizardPresenter(
      ProjectsModule instance, GetProjects getProjects) {
    TaskProjectWizardPresenter presenter = instance.providesTaskProjectWizardPresenter(getProjects);
    // The presenter is checked for null here, so the injector never writes a null into the
    // fragment.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}

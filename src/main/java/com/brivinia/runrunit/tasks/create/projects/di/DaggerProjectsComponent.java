/*
 * Wires a presenter into a TaskProjectWizardFragment by building a chain of objects from the
 * parent AppComponent's Retrofit instance. Each inject call walks the chain from the bottom up.
 * Retrofit becomes a ProjectsService, then a NetworkingDatasource, then a ProjectsRepository, then
 * a GetProjects use case and finally the presenter. Each step calls a ProjectsModule method
 * through its factory's static helper. The component keeps no built objects between calls; its
 * only shared state is the module and the parent component, both held in final fields. Instances
 * come only from the Builder, which requires an AppComponent before build.
 */
package com.brivinia.runrunit.tasks.create.projects.di;

import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.service.ProjectsService;
import com.brivinia.runrunit.tasks.create.projects.domain.repository.ProjectsRepository;
import com.brivinia.runrunit.tasks.create.projects.domain.usecase.GetProjects;
import com.brivinia.runrunit.tasks.create.projects.presentation.presenter.TaskProjectWizardPresenter;
import com.brivinia.runrunit.tasks.create.projects.presentation.view.TaskProjectWizardFragment;
import com.brivinia.runrunit.tasks.create.projects.presentation.view.TaskProjectWizardFragment_MembersInjector;

import app.injection.AppComponent;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerProjectsComponent implements ProjectsComponent {
  private final ProjectsModule projectsModule;

  private final AppComponent appComponent;

  private DaggerProjectsComponent(ProjectsModule projectsModuleParam,
      AppComponent appComponentParam) {
    this.projectsModule = projectsModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each of these private methods calls the method it depends on first, so one call to
   * taskProjectWizardPresenter() builds the whole chain anew; none of them stores its result.
   */
  private NetworkingDatasource networkingDatasource() {
    return ProjectsModule_ProvidesNetworkingDatasourceFactory.providesNetworkingDatasource(projectsModule, projectsService());
  }

  private ProjectsRepository projectsRepository() {
    return ProjectsModule_ProvidesResponsibleRepositoryFactory.providesResponsibleRepository(projectsModule, networkingDatasource());
  }

  private GetProjects getProjects() {
    return ProjectsModule_ProvidesGetProjectsFactory.providesGetProjects(projectsModule, projectsRepository());
  }

  /**
   * This is the only point where the parent graph feeds this one: a null Retrofit from
   * AppComponent throws a NullPointerException here, before the module ever sees it.
   */
  private ProjectsService projectsService() {
    Retrofit retrofit = appComponent.getRetrofit();
    Preconditions.checkNotNullFromComponent(retrofit);
    return ProjectsModule_ProvidesProjectsServiceFactory.providesProjectsService(projectsModule, retrofit);
  }

  private TaskProjectWizardPresenter taskProjectWizardPresenter() {
    return ProjectsModule_ProvidesTaskProjectWizardPresenterFactory.providesTaskProjectWizardPresenter(projectsModule, getProjects());
  }

  @Override
  public void inject(TaskProjectWizardFragment taskProjectWizardFragment) {
    injectTaskProjectWizardFragment(taskProjectWizardFragment);
  }

  /**
   * The returned instance is ignored by inject, which only needs the side effect of the field
   * assignment.
   */
  private TaskProjectWizardFragment injectTaskProjectWizardFragment(
      TaskProjectWizardFragment instance) {
    // The presenter is built synchronously at this call and written straight into the fragment's
    // field, with no Provider in between.
    TaskProjectWizardFragment_MembersInjector.injectPresenter(instance, taskProjectWizardPresenter());
    return instance;
  }

  public static final class Builder {
    private ProjectsModule projectsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here rather than at build, so passing null never silently falls back to the
     * default module.
     */
    public Builder projectsModule(ProjectsModule projectsModule) {
      Preconditions.checkNotNull(projectsModule);
      this.projectsModule = projectsModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ProjectsComponent build() {
      // A missing ProjectsModule is not an error; one is created with its no-argument constructor,
      // so callers pass one only to supply a different instance.
      if (projectsModule == null) {
        this.projectsModule = new ProjectsModule();
      }
      // AppComponent has no default; build throws an IllegalStateException if appComponent(...)
      // was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProjectsComponent(projectsModule, appComponent);
    }
  }
}

/*
 * Wires the task-assignment wizard fragment to its presenter: inject builds a
 * TaskAssignmentsWizardPresenter from two team use cases that sit on a ResponsibleRepository and
 * two backlog use cases that sit on a MetadataRepository. Both repositories trace back to the
 * Retrofit instance read from the AppComponent, which becomes a ResponsibleService and a
 * MetadataService. Nothing is kept between calls: every private provider method asks its module
 * again each time. So one inject call runs the responsible repository chain twice and the metadata
 * repository chain twice. The Builder needs the ResponsibleModule and the AppComponent before
 * build, while a MetadataModule is created when none is given.
 */
package com.brivinia.runrunit.tasks.create.assignments.di;

import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.service.ResponsibleService;
import com.brivinia.runrunit.tasks.create.assignments.domain.repository.ResponsibleRepository;
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetPartnerTeams;
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetUserTeams;
import com.brivinia.runrunit.tasks.create.assignments.presentation.presenter.TaskAssignmentsWizardPresenter;
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment;
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment_MembersInjector;
import com.brivinia.runrunit.users.metadata.data.repository.datasource.networking.service.MetadataService;

import app.injection.AppComponent;
import app.metadata.repository.source.RemoteMetadataDatasource;
import app.metadata.di.MetadataModule;
import app.metadata.di.ProvideAccountFactory;
import app.metadata.di.ProvideMetadataRepositoryFactory;
import app.metadata.di.ProvideMetadataServiceFactory;
import app.metadata.di.ProvidePresenterFactory;
import app.metadata.di.ProvideSessionFactory;
import app.metadata.di.ProvideUseCaseFactory;
import app.metadata.repository.MetadataRepository;
import app.metadata.usecase.ObserveBacklogVisibilityUseCase;
import app.metadata.usecase.SetBacklogVisualizedUseCase;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerResponsibleComponent implements ResponsibleComponent {
  /**
   * Parent component, used here only to supply Retrofit, which is read again each time a service
   * is requested.
   */
  private final AppComponent appComponent;

  private final ResponsibleModule responsibleModule;

  private final MetadataModule metadataModule;

  private DaggerResponsibleComponent(
      ResponsibleModule responsibleModuleParam,
      MetadataModule metadataModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.responsibleModule = responsibleModuleParam;
    this.metadataModule = metadataModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MetadataService metadataService() {
    Retrofit retrofit = appComponent.retrofit();
    // Throws NullPointerException if the AppComponent returns null, so no service is ever built
    // from a missing Retrofit.
    Preconditions.checkNotNullFromComponent(retrofit);
    return ProvideMetadataServiceFactory.provide(metadataModule, retrofit);
  }

  private RemoteMetadataDatasource remoteMetadataDatasource() {
    return ProvideMetadataRepositoryFactory.provide(metadataModule, metadataService());
  }

  private MetadataRepository metadataRepository() {
    // The account argument comes from the metadata module itself, not from the AppComponent, and
    // is requested anew on each call.
    return ProvideUseCaseFactory.provide(metadataModule, remoteMetadataDatasource(), ProvideAccountFactory.provide(metadataModule));
  }

  private ResponsibleService responsibleService() {
    Retrofit retrofit = appComponent.retrofit();
    Preconditions.checkNotNullFromComponent(retrofit);
    // Same Retrofit source and null check as the metadata service, but handed to the responsible
    // module instead.
    return ResponsibleModule_ProvidesResponsibleServiceFactory.providesResponsibleService(responsibleModule, retrofit);
  }

  private NetworkingDatasource networkingDatasource() {
    return ResponsibleModule_ProvidesNetworkingDatasourceFactory.providesNetworkingDatasource(responsibleModule, responsibleService());
  }

  private ResponsibleRepository responsibleRepository() {
    // The cache datasource is asked of the module directly on every call, with no Provider in
    // between; the module method takes the networking source first and the cache source second.
    return ResponsibleModule_ProvidesResponsibleRepositoryFactory.providesResponsibleRepository(responsibleModule, networkingDatasource(), ResponsibleModule_ProvidesCacheDatasourceFactory.providesCacheDatasource(responsibleModule));
  }

  private GetPartnerTeams getPartnerTeams() {
    return ResponsibleModule_ProvidesGetPartnerTeamsFactory.providesGetPartnerTeams(responsibleModule, responsibleRepository());
  }

  private ObserveBacklogVisibilityUseCase getOnboardBacklogVisualized() {
    return ProvideSessionFactory.provide(metadataModule, metadataRepository());
  }

  private SetBacklogVisualizedUseCase saveOnboardBacklogVisualized() {
    return ProvidePresenterFactory.provide(metadataModule, metadataRepository());
  }

  private GetUserTeams getUserTeams() {
    return ResponsibleModule_ProvidesGetUserTeamsFactory.providesGetUserTeams(responsibleModule, responsibleRepository());
  }

  private TaskAssignmentsWizardPresenter taskAssignmentsWizardPresenter() {
    // Arguments are evaluated left to right in the order the module method expects: partner teams,
    // backlog observer, backlog setter, user teams. The partner and user team use cases each
    // trigger their own responsibleRepository() call.
    return ResponsibleModule_ProvidesTaskResponsibleWizardPresenterFactory.providesTaskResponsibleWizardPresenter(responsibleModule, getPartnerTeams(), getOnboardBacklogVisualized(), saveOnboardBacklogVisualized(), getUserTeams());
  }

  private TaskAssignmentsWizardFragment injectTaskAssignmentsWizardFragment(
      TaskAssignmentsWizardFragment instance) {
    // A new presenter is built for every injected fragment; calling inject twice on one fragment
    // builds a second presenter and hands it over as well.
    TaskAssignmentsWizardFragment_MembersInjector.injectPresenter(instance, taskAssignmentsWizardPresenter());
    return instance;
  }

  @Override
  public void inject(TaskAssignmentsWizardFragment fragment) {
    injectTaskAssignmentsWizardFragment(fragment);
  }

  /**
   * Collects the two modules and the parent component; each setter throws NullPointerException on
   * null, and a repeated call keeps the last value given.
   */
  public static final class Builder {
    private ResponsibleModule responsibleModule;

    private MetadataModule metadataModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder responsibleModule(ResponsibleModule responsibleModule) {
      Preconditions.checkNotNull(responsibleModule);
      this.responsibleModule = responsibleModule;
      return this;
    }

    public Builder metadataModule(MetadataModule metadataModule) {
      Preconditions.checkNotNull(metadataModule);
      this.metadataModule = metadataModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public ResponsibleComponent build() {
      // Throws IllegalStateException naming ResponsibleModule if it was never set; the
      // AppComponent check below works the same way.
      Preconditions.checkBuilderRequirement(responsibleModule, ResponsibleModule.class);
      if (metadataModule == null) {
        // Only MetadataModule falls back to a default, built with its no-argument constructor, so
        // passing one is optional.
        this.metadataModule = new MetadataModule();
      }

      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerResponsibleComponent(responsibleModule, metadataModule, appComponent);
    }
  }
}

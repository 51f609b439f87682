/*
 * Assembles the TaskAssignmentsWizardPresenter from four use cases through the module: partner
 * teams, a backlog-visibility observer, a backlog-visualized setter and user teams. get() resolves
 * all four from their Providers. The component calls the static method with instances it has just
 * built. That call sits at the top of the chain the component runs for each fragment injection, so
 * every presenter comes from here.
 */
package com.brivinia.runrunit.tasks.create.assignments.di;

import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetPartnerTeams;
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetUserTeams;
import com.brivinia.runrunit.tasks.create.assignments.presentation.presenter.TaskAssignmentsWizardPresenter;

import app.metadata.usecase.ObserveBacklogVisibilityUseCase;
import app.metadata.usecase.SetBacklogVisualizedUseCase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponsibleModule_ProvidesTaskResponsibleWizardPresenterFactory implements Provider {
  private final ResponsibleModule module;

  private final Provider<GetPartnerTeams> getPartnerTeamsProvider;

  /**
   * Holds the Provider for ObserveBacklogVisibilityUseCase; its name refers to the onboarding
   * backlog and it fills the second presenter argument.
   */
  private final Provider<ObserveBacklogVisibilityUseCase> getOnboardBacklogVisualizedProvider;

  /**
   * Holds the Provider for SetBacklogVisualizedUseCase, which fills the third presenter argument.
   */
  private final Provider<SetBacklogVisualizedUseCase> saveOnboardBacklogVisualizedProvider;

  private final Provider<GetUserTeams> getUserTeamsProvider;

  public ResponsibleModule_ProvidesTaskResponsibleWizardPresenterFactory(ResponsibleModule module,
      Provider<GetPartnerTeams> getPartnerTeamsProvider,
      Provider<ObserveBacklogVisibilityUseCase> getOnboardBacklogVisualizedProvider,
      Provider<SetBacklogVisualizedUseCase> saveOnboardBacklogVisualizedProvider,
      Provider<GetUserTeams> getUserTeamsProvider) {
    this.module = module;
    this.getPartnerTeamsProvider = getPartnerTeamsProvider;
    this.getOnboardBacklogVisualizedProvider = getOnboardBacklogVisualizedProvider;
    this.saveOnboardBacklogVisualizedProvider = saveOnboardBacklogVisualizedProvider;
    this.getUserTeamsProvider = getUserTeamsProvider;
  }

  @Override
  public TaskAssignmentsWizardPresenter get() {
    // The four Providers are read left to right on each call, in the same order as the module
    // method's parameters; swapping two of them of the same type would still compile.
    return providesTaskResponsibleWizardPresenter(module, getPartnerTeamsProvider.get(), getOnboardBacklogVisualizedProvider.get(), saveOnboardBacklogVisualizedProvider.get(), getUserTeamsProvider.get());
  }

  public static ResponsibleModule_ProvidesTaskResponsibleWizardPresenterFactory create(
      ResponsibleModule module, Provider<GetPartnerTeams> getPartnerTeamsProvider,
      Provider<ObserveBacklogVisibilityUseCase> getOnboardBacklogVisualizedProvider,
      Provider<SetBacklogVisualizedUseCase> saveOnboardBacklogVisualizedProvider,
      Provider<GetUserTeams> getUserTeamsProvider) {
    // Only stores the module and Providers, so nothing upstream is built until get() is called.
    return new ResponsibleModule_ProvidesTaskResponsibleWizardPresenterFactory(module, getPartnerTeamsProvider, getOnboardBacklogVisualizedProvider, saveOnboardBacklogVisualizedProvider, getUserTeamsProvider);
  }

  public static TaskAssignmentsWizardPresenter providesTaskResponsibleWizardPresenter(
      ResponsibleModule instance, GetPartnerTeams getPartnerTeams,
      ObserveBacklogVisibilityUseCase getOnboardBacklogVisualized,
      SetBacklogVisualizedUseCase saveOnboardBacklogVisualized, GetUserTeams getUserTeams) {
    TaskAssignmentsWizardPresenter presenter = instance.providesTaskResponsibleWizardPresenter(getPartnerTeams, getOnboardBacklogVisualized, saveOnboardBacklogVisualized, getUserTeams);
    // Throws NullPointerException if the module returns null, so the fragment never receives a
    // null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}

/*
 * Builds the GetPartnerTeams use case by handing a ResponsibleRepository to the module. As a
 * Provider, get() first resolves the repository from its own Provider. The component instead calls
 * the static providesGetPartnerTeams with a repository it has already built.
 */
package com.brivinia.runrunit.tasks.create.assignments.di;

import com.brivinia.runrunit.tasks.create.assignments.domain.repository.ResponsibleRepository;
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetPartnerTeams;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponsibleModule_ProvidesGetPartnerTeamsFactory implements Provider {
  private final ResponsibleModule module;

  private final Provider<ResponsibleRepository> responsibleRepositoryProvider;

  public ResponsibleModule_ProvidesGetPartnerTeamsFactory(ResponsibleModule module,
      Provider<ResponsibleRepository> responsibleRepositoryProvider) {
    this.module = module;
    this.responsibleRepositoryProvider = responsibleRepositoryProvider;
  }

  @Override
  public GetPartnerTeams get() {
    // The repository Provider is read on every get(), so each use case gets whatever that Provider
    // yields at that moment.
    return providesGetPartnerTeams(module, responsibleRepositoryProvider.get());
  }

  public static ResponsibleModule_ProvidesGetPartnerTeamsFactory create(ResponsibleModule module,
      Provider<ResponsibleRepository> responsibleRepositoryProvider) {
    return new ResponsibleModule_ProvidesGetPartnerTeamsFactory(module, responsibleRepositoryProvider);
  }

  public static GetPartnerTeams providesGetPartnerTeams(ResponsibleModule instance,
      ResponsibleRepository responsibleRepository) {
    GetPartnerTeams teams = instance.providesGetPartnerTeams(responsibleRepository);
    // Throws NullPointerException if the module returns null, instead of passing null on to the
    // presenter.
    Preconditions.checkNotNullFromProvides(teams);
    return teams;
  }
}

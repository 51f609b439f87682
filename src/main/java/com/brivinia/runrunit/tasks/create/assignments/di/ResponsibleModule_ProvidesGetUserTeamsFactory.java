/*
 * Builds the GetUserTeams use case by passing a ResponsibleRepository to the module, either lazily
 * through get() or eagerly through the static method the component calls. It mirrors the
 * partner-teams factory and differs only in the module method it invokes.
 */
package com.brivinia.runrunit.tasks.create.assignments.di;

import com.brivinia.runrunit.tasks.create.assignments.domain.repository.ResponsibleRepository;
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetUserTeams;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponsibleModule_ProvidesGetUserTeamsFactory implements Provider {
  private final ResponsibleModule module;

  private final Provider<ResponsibleRepository> responsibleRepositoryProvider;

  public ResponsibleModule_ProvidesGetUserTeamsFactory(ResponsibleModule module,
      Provider<ResponsibleRepository> responsibleRepositoryProvider) {
    this.module = module;
    this.responsibleRepositoryProvider = responsibleRepositoryProvider;
  }

  @Override
  public GetUserTeams get() {
    // The repository is resolved from its Provider on each call; nothing is cached between calls.
    return providesGetUserTeams(module, responsibleRepositoryProvider.get());
  }

  public static ResponsibleModule_ProvidesGetUserTeamsFactory create(ResponsibleModule module,
      Provider<ResponsibleRepository> responsibleRepositoryProvider) {
    return new ResponsibleModule_ProvidesGetUserTeamsFactory(module, responsibleRepositoryProvider);
  }

  public static GetUserTeams providesGetUserTeams(ResponsibleModule instance,
      ResponsibleRepository responsibleRepository) {
    GetUserTeams teams = instance.providesGetUserTeams(responsibleRepository);
    // Throws NullPointerException when the module method returns null.
    Preconditions.checkNotNullFromProvides(teams);
    return teams;
  }
}

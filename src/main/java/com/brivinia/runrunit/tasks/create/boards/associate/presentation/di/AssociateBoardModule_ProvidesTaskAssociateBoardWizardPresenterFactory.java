/*
 * Creates a TaskAssociateBoardWizardPresenter from a GetBoards use case through
 * AssociateBoardModule. The instance get() obtains GetBoards from its provider and passes it, with
 * the stored module, to the static providesTaskAssociateBoardWizardPresenter. That static method
 * can also be called directly by code that already holds a GetBoards. On both paths the module's
 * result is null-checked before it is returned.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.di;

import com.brivinia.runrunit.tasks.create.boards.associate.presentation.presenter.TaskAssociateBoardWizardPresenter;
import com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase.GetBoards;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssociateBoardModule_ProvidesTaskAssociateBoardWizardPresenterFactory implements Provider {
  private final AssociateBoardModule module;

  private final Provider<GetBoards> getBoardsProvider;

  public AssociateBoardModule_ProvidesTaskAssociateBoardWizardPresenterFactory(
      AssociateBoardModule module, Provider<GetBoards> getBoardsProvider) {
    this.module = module;
    this.getBoardsProvider = getBoardsProvider;
  }

  public static AssociateBoardModule_ProvidesTaskAssociateBoardWizardPresenterFactory create(
      AssociateBoardModule module, Provider<GetBoards> getBoardsProvider) {
    return new AssociateBoardModule_ProvidesTaskAssociateBoardWizardPresenterFactory(module, getBoardsProvider);
  }

  public static TaskAssociateBoardWizardPresenter providesTaskAssociateBoardWizardPresenter(
      AssociateBoardModule instance, GetBoards getBoards) {
    TaskAssociateBoardWizardPresenter presenter = instance.providesTaskAssociateBoardWizardPresenter(getBoards);
    // A null presenter from the module throws NullPointerException here instead of being injected
    // into a fragment.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  @Override
  public TaskAssociateBoardWizardPresenter get() {
    // Every get() first resolves GetBoards, which runs whatever construction chain sits behind
    // that provider, and only then builds the presenter.
    return providesTaskAssociateBoardWizardPresenter(module, getBoardsProvider.get());
  }
}

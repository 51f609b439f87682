/*
 * Sets the presenter field of a TaskAssociateBoardWizardFragment. injectMembers takes a value from
 * the stored Provider, while the static injectPresenter accepts a presenter already built by the
 * caller. DaggerAssociateBoardComponent uses the static route.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.view;

import com.brivinia.runrunit.tasks.create.boards.associate.presentation.presenter.TaskAssociateBoardWizardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskAssociateBoardWizardFragment_MembersInjector implements MembersInjector<TaskAssociateBoardWizardFragment> {
  /**
   * Kept for the injector's lifetime and read once per injectMembers call.
   */
  private final Provider<TaskAssociateBoardWizardPresenter> presenterProvider;

  public TaskAssociateBoardWizardFragment_MembersInjector(
      Provider<TaskAssociateBoardWizardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskAssociateBoardWizardFragment> create(
      Provider<TaskAssociateBoardWizardPresenter> presenterProvider) {
    return new TaskAssociateBoardWizardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskAssociateBoardWizardFragment instance) {
    // Calls the provider on every injection, so sharing of presenters across fragments is decided
    // by that provider alone.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskAssociateBoardWizardFragment instance,
      TaskAssociateBoardWizardPresenter presenter) {
    // Direct field assignment; no null check is made here, so a null presenter would be stored as
    // given.
    instance.presenter = presenter;
  }
}

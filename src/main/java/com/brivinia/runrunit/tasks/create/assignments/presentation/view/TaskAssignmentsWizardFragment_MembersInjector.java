/*
 * Sets the presenter field of a TaskAssignmentsWizardFragment. There are two ways to do it.
 * injectMembers pulls a value from the Provider held since construction, while the static
 * injectPresenter takes a presenter the caller has already built.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.view;

import com.brivinia.runrunit.tasks.create.assignments.presentation.presenter.TaskAssignmentsWizardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskAssignmentsWizardFragment_MembersInjector implements MembersInjector<TaskAssignmentsWizardFragment> {
  /**
   * Held for the injector's lifetime and consulted once per injectMembers call.
   */
  private final Provider<TaskAssignmentsWizardPresenter> presenterProvider;

  public TaskAssignmentsWizardFragment_MembersInjector(
      Provider<TaskAssignmentsWizardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskAssignmentsWizardFragment> create(
      Provider<TaskAssignmentsWizardPresenter> presenterProvider) {
    return new TaskAssignmentsWizardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskAssignmentsWizardFragment instance) {
    // Asks the provider again on every call, so whether repeated injections share one presenter
    // depends only on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskAssignmentsWizardFragment instance,
      TaskAssignmentsWizardPresenter presenter) {
    // Writes straight into the fragment's field, so that field must stay visible to this package.
    instance.presenter = presenter;
  }
}

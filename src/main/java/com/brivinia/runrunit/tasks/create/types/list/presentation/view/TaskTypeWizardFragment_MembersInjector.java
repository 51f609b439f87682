/*
 * Fills the presenter field of a TaskTypeWizardFragment. DaggerListComponent calls the static
 * injectPresenter with a presenter it assembled itself. injectMembers serves callers that hold
 * only this injector, and it asks the Provider for a presenter on each call.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.view;

import com.brivinia.runrunit.tasks.create.types.list.presentation.presenter.TaskTypeWizardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskTypeWizardFragment_MembersInjector implements MembersInjector<TaskTypeWizardFragment> {

  private final Provider<TaskTypeWizardPresenter> presenterProvider;

  public TaskTypeWizardFragment_MembersInjector(Provider<TaskTypeWizardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskTypeWizardFragment> create(
      Provider<TaskTypeWizardPresenter> presenterProvider) {
    return new TaskTypeWizardFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(TaskTypeWizardFragment instance,
      TaskTypeWizardPresenter presenter) {
    // This overwrites any presenter the fragment already held, so injecting the same fragment
    // twice leaves it with the second one.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(TaskTypeWizardFragment instance) {
    // The Provider is called once per injection, so two fragments each get whatever their own
    // get() call returns.
    injectPresenter(instance, presenterProvider.get());
  }
}

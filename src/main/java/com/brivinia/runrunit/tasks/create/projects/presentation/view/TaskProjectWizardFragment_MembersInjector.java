/*
 * Sets the presenter field on a TaskProjectWizardFragment. Either the Provider-backed
 * injectMembers or the static injectPresenter can do it; DaggerProjectsComponent uses the static
 * one with a presenter it has already built.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.view;

import com.brivinia.runrunit.tasks.create.projects.presentation.presenter.TaskProjectWizardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskProjectWizardFragment_MembersInjector implements MembersInjector<TaskProjectWizardFragment> {
  private final Provider<TaskProjectWizardPresenter> presenterProvider;

  public TaskProjectWizardFragment_MembersInjector(
      Provider<TaskProjectWizardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskProjectWizardFragment> create(
      Provider<TaskProjectWizardPresenter> presenterProvider) {
    return new TaskProjectWizardFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskProjectWizardFragment instance) {
    // One presenter is fetched per injection, so injecting twice replaces the field with a new
    // instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TaskProjectWizardFragment instance,
      TaskProjectWizardPresenter presenter) {
    // The direct assignment needs the fragment's presenter field to be visible from this package.
    instance.presenter = presenter;
  }
}

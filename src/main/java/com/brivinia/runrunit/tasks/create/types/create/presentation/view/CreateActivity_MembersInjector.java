/*
 * Sets the presenter field of a CreateActivity. It works in one of two ways: injectMembers asks
 * the held Provider for a presenter each time it runs, while the static injectPresenter takes a
 * presenter that the caller has already built.
 */
package com.brivinia.runrunit.tasks.create.types.create.presentation.view;

import com.brivinia.runrunit.tasks.create.types.create.presentation.presenter.CreatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateActivity_MembersInjector implements MembersInjector<CreateActivity> {

  private final Provider<CreatePresenter> presenterProvider;

  public CreateActivity_MembersInjector(Provider<CreatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateActivity> create(Provider<CreatePresenter> presenterProvider) {
    return new CreateActivity_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(CreateActivity instance, CreatePresenter presenter) {
    // This is a plain field write, so the activity's presenter field must be visible from this
    // package and cannot be private.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CreateActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}

/*
 * Builds the CreatePresenter from a Create use case via
 * CreateModule.providesCreateTypeTaskPresenter. It is the top of the type-creation chain that
 * DaggerCreateComponent injects into CreateActivity. The Provider path and the static helper end
 * in the same module call.
 */
package com.brivinia.runrunit.tasks.create.types.create.di;

import com.brivinia.runrunit.tasks.create.types.create.domain.usecase.Create;
import com.brivinia.runrunit.tasks.create.types.create.presentation.presenter.CreatePresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateModule_ProvidesCreateTypeTaskPresenterFactory implements Provider<CreatePresenter> {
  private final CreateModule module;

  private final Provider<Create> createProvider;

  public CreateModule_ProvidesCreateTypeTaskPresenterFactory(CreateModule module,
      Provider<Create> createProvider) {
    this.module = module;
    this.createProvider = createProvider;
  }

  @Override
  public CreatePresenter get() {
    // Each get() asks for a new Create, which in turn pulls whatever the repository provider
    // yields.
    return providesCreateTypeTaskPresenter(module, createProvider.get());
  }

  public static CreateModule_ProvidesCreateTypeTaskPresenterFactory create(CreateModule module,
      Provider<Create> createProvider) {
    return new CreateModule_ProvidesCreateTypeTaskPresenterFactory(module, createProvider);
  }

  /** Proxies {@link CreateModule#providesCreateTypeTaskPresenter(Create)}. */
  public static CreatePresenter providesCreateTypeTaskPresenter(CreateModule instance,
      Create create) {
    CreatePresenter presenter = instance.providesCreateTypeTaskPresenter(create);
    // The presenter is null-checked so CreateActivity's field is never assigned null by the
    // component.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}

/*
 * Wraps a TypesRepository into a Create use case by calling CreateModule.providesCreateType. get()
 * pulls the repository from its provider, and the static helper accepts one that is already built,
 * as DaggerCreateComponent passes from repository().
 */
package com.brivinia.runrunit.tasks.create.types.create.di;

import com.brivinia.runrunit.tasks.create.types.create.domain.usecase.Create;
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateModule_ProvidesCreateTypeFactory implements Provider<Create> {
  private final CreateModule module;

  private final Provider<TypesRepository> repositoryProvider;

  public CreateModule_ProvidesCreateTypeFactory(CreateModule module,
      Provider<TypesRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Create get() {
    // The repository provider is queried each time, so each get() can yield a Create over a
    // different repository.
    return providesCreateType(module, repositoryProvider.get());
  }

  public static CreateModule_ProvidesCreateTypeFactory create(CreateModule module,
      Provider<TypesRepository> repositoryProvider) {
    return new CreateModule_ProvidesCreateTypeFactory(module, repositoryProvider);
  }

  /** Proxies {@link CreateModule#providesCreateType(TypesRepository)}. */
  public static Create providesCreateType(CreateModule instance, TypesRepository repository) {
    Create create = instance.providesCreateType(repository);
    // A null from providesCreateType throws a NullPointerException here instead of reaching the
    // presenter.
    Preconditions.checkNotNullFromProvides(create);
    return create;
  }
}

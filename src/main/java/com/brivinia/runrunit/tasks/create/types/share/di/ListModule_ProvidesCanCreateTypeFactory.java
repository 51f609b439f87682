/*
 * Supplies a CanCreateType by passing a TypesRepository to ListModule.providesCanCreateType. get()
 * pulls a repository from its Provider on every call. The static method lets DaggerListComponent
 * call the module directly with a repository it has already built, with no Provider involved.
 */
package com.brivinia.runrunit.tasks.create.types.share.di;

import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.CanCreateType;
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_ProvidesCanCreateTypeFactory implements Provider<CanCreateType> {
  private final ListModule module;

  private final Provider<TypesRepository> typesRepositoryProvider;

  public ListModule_ProvidesCanCreateTypeFactory(ListModule module,
      Provider<TypesRepository> typesRepositoryProvider) {
    this.module = module;
    this.typesRepositoryProvider = typesRepositoryProvider;
  }

  public static ListModule_ProvidesCanCreateTypeFactory create(ListModule module,
      Provider<TypesRepository> typesRepositoryProvider) {
    return new ListModule_ProvidesCanCreateTypeFactory(module, typesRepositoryProvider);
  }

  public static CanCreateType providesCanCreateType(ListModule instance,
      TypesRepository typesRepository) {
    // If the module returns null, this throws NullPointerException, so neither path ever hands
    // null to the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesCanCreateType(typesRepository));
  }

  @Override
  public CanCreateType get() {
    return providesCanCreateType(module, typesRepositoryProvider.get());
  }
}

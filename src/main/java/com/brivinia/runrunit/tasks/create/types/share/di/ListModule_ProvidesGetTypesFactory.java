/*
 * Supplies a GetTypes by passing a TypesRepository to ListModule.providesGetTypes. get() asks the
 * repository Provider again on each call, while the static entry point takes an existing
 * repository and lets the component skip Provider objects.
 */
package com.brivinia.runrunit.tasks.create.types.share.di;

import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.GetTypes;
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_ProvidesGetTypesFactory implements Provider<GetTypes> {
  private final ListModule module;

  private final Provider<TypesRepository> typesRepositoryProvider;

  public ListModule_ProvidesGetTypesFactory(ListModule module,
      Provider<TypesRepository> typesRepositoryProvider) {
    this.module = module;
    this.typesRepositoryProvider = typesRepositoryProvider;
  }

  public static ListModule_ProvidesGetTypesFactory create(ListModule module,
      Provider<TypesRepository> typesRepositoryProvider) {
    return new ListModule_ProvidesGetTypesFactory(module, typesRepositoryProvider);
  }

  public static GetTypes providesGetTypes(ListModule instance, TypesRepository typesRepository) {
    // A null from the module method becomes a NullPointerException here rather than a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetTypes(typesRepository));
  }

  @Override
  public GetTypes get() {
    return providesGetTypes(module, typesRepositoryProvider.get());
  }
}

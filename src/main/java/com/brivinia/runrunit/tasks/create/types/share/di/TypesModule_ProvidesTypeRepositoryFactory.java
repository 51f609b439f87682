/*
 * Supplies the TypesRepository by passing a NetworkingDatasource to
 * TypesModule.providesTypeRepository. get() asks its Provider for a datasource on each call.
 * DaggerListComponent instead calls the static method, which is reached from both use case
 * factories and from the component's own repository().
 */
package com.brivinia.runrunit.tasks.create.types.share.di;

import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypesModule_ProvidesTypeRepositoryFactory implements Provider<TypesRepository> {
  private final TypesModule module;

  private final Provider<NetworkingDatasource> networkingDatasourceProvider;

  public TypesModule_ProvidesTypeRepositoryFactory(TypesModule module,
      Provider<NetworkingDatasource> networkingDatasourceProvider) {
    this.module = module;
    this.networkingDatasourceProvider = networkingDatasourceProvider;
  }

  public static TypesModule_ProvidesTypeRepositoryFactory create(TypesModule module,
      Provider<NetworkingDatasource> networkingDatasourceProvider) {
    return new TypesModule_ProvidesTypeRepositoryFactory(module, networkingDatasourceProvider);
  }

  public static TypesRepository providesTypeRepository(TypesModule instance,
      NetworkingDatasource networkingDatasource) {
    // Any null repository from the module is rejected here with NullPointerException, before it
    // reaches GetTypes or CanCreateType.
    return Preconditions.checkNotNullFromProvides(instance.providesTypeRepository(networkingDatasource));
  }

  @Override
  public TypesRepository get() {
    return providesTypeRepository(module, networkingDatasourceProvider.get());
  }
}

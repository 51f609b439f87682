/*
 * Supplies a NetworkingDatasource by passing a TypesService to
 * TypesModule.providesNetworkingDatasource. get() pulls the service from its Provider on each
 * call. The static method takes an already built service and is how DaggerListComponent reaches
 * this step on its way up to the repository.
 */
package com.brivinia.runrunit.tasks.create.types.share.di;

import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.service.TypesService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypesModule_ProvidesNetworkingDatasourceFactory implements Provider<NetworkingDatasource> {
  private final TypesModule module;

  private final Provider<TypesService> typesServiceProvider;

  public TypesModule_ProvidesNetworkingDatasourceFactory(TypesModule module,
      Provider<TypesService> typesServiceProvider) {
    this.module = module;
    this.typesServiceProvider = typesServiceProvider;
  }

  public static TypesModule_ProvidesNetworkingDatasourceFactory create(TypesModule module,
      Provider<TypesService> typesServiceProvider) {
    return new TypesModule_ProvidesNetworkingDatasourceFactory(module, typesServiceProvider);
  }

  public static NetworkingDatasource providesNetworkingDatasource(TypesModule instance,
      TypesService typesService) {
    // A null datasource from the module throws NullPointerException here, so
    // TypesModule_ProvidesTypeRepositoryFactory and its callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkingDatasource(typesService));
  }

  @Override
  public NetworkingDatasource get() {
    return providesNetworkingDatasource(module, typesServiceProvider.get());
  }
}

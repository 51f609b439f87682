/*
 * Turns a ResponsibleService into the NetworkingDatasource by way of the module. get() resolves
 * the service from its Provider before delegating. The component skips the Provider and calls the
 * static method with a service it built from Retrofit. The result then feeds the repository
 * factory as its first source.
 */
package com.brivinia.runrunit.tasks.create.assignments.di;

import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.service.ResponsibleService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponsibleModule_ProvidesNetworkingDatasourceFactory implements Provider {
  private final ResponsibleModule module;

  private final Provider<ResponsibleService> responsibleServiceProvider;

  public ResponsibleModule_ProvidesNetworkingDatasourceFactory(ResponsibleModule module,
      Provider<ResponsibleService> responsibleServiceProvider) {
    this.module = module;
    this.responsibleServiceProvider = responsibleServiceProvider;
  }

  @Override
  public NetworkingDatasource get() {
    // The service Provider is queried on every get(), so any per-call behaviour of that Provider
    // carries through.
    return providesNetworkingDatasource(module, responsibleServiceProvider.get());
  }

  public static ResponsibleModule_ProvidesNetworkingDatasourceFactory create(
      ResponsibleModule module, Provider<ResponsibleService> responsibleServiceProvider) {
    return new ResponsibleModule_ProvidesNetworkingDatasourceFactory(module, responsibleServiceProvider);
  }

  public static NetworkingDatasource providesNetworkingDatasource(ResponsibleModule instance,
      ResponsibleService responsibleService) {
    NetworkingDatasource datasource = instance.providesNetworkingDatasource(responsibleService);
    // Throws NullPointerException if the module yields null, so the repository never receives a
    // null source.
    Preconditions.checkNotNullFromProvides(datasource);
    return datasource;
  }
}

/*
 * Combines a networking datasource and a cache datasource into the ResponsibleRepository through
 * the module. get() pulls both from their Providers. The component calls the static method
 * instead, passing a fresh networking datasource and a fresh cache datasource. Both team use cases
 * are built on the result.
 */
package com.brivinia.runrunit.tasks.create.assignments.di;

import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.CacheDatasource;
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.NetworkingDatasource;
import com.brivinia.runrunit.tasks.create.assignments.domain.repository.ResponsibleRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponsibleModule_ProvidesResponsibleRepositoryFactory implements Provider {
  private final ResponsibleModule module;

  private final Provider<NetworkingDatasource> networkingDatasourceProvider;

  private final Provider<CacheDatasource> cacheDatasourceProvider;

  public ResponsibleModule_ProvidesResponsibleRepositoryFactory(ResponsibleModule module,
      Provider<NetworkingDatasource> networkingDatasourceProvider,
      Provider<CacheDatasource> cacheDatasourceProvider) {
    this.module = module;
    this.networkingDatasourceProvider = networkingDatasourceProvider;
    this.cacheDatasourceProvider = cacheDatasourceProvider;
  }

  @Override
  public ResponsibleRepository get() {
    // Both Providers are read on each call, networking first, then cache, matching the parameter
    // order of the module method.
    return providesResponsibleRepository(module, networkingDatasourceProvider.get(), cacheDatasourceProvider.get());
  }

  public static ResponsibleModule_ProvidesResponsibleRepositoryFactory create(
      ResponsibleModule module, Provider<NetworkingDatasource> networkingDatasourceProvider,
      Provider<CacheDatasource> cacheDatasourceProvider) {
    // Only stores the module and the two Providers; no datasource is resolved until get() runs.
    return new ResponsibleModule_ProvidesResponsibleRepositoryFactory(module, networkingDatasourceProvider, cacheDatasourceProvider);
  }

  public static ResponsibleRepository providesResponsibleRepository(ResponsibleModule instance,
      NetworkingDatasource networkingDatasource, CacheDatasource cacheDatasource) {
    ResponsibleRepository repository = instance.providesResponsibleRepository(networkingDatasource, cacheDatasource);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}

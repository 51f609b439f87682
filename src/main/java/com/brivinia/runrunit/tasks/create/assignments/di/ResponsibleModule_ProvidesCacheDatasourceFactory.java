/*
 * Supplies the CacheDatasource from a ResponsibleModule, either through get() on a Provider
 * instance or through the static providesCacheDatasource, which the component calls directly. It
 * has no inputs besides the module, so each call simply asks the module again.
 */
package com.brivinia.runrunit.tasks.create.assignments.di;

import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.CacheDatasource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponsibleModule_ProvidesCacheDatasourceFactory implements Provider {
  private final ResponsibleModule module;

  public ResponsibleModule_ProvidesCacheDatasourceFactory(ResponsibleModule module) {
    this.module = module;
  }

  @Override
  public CacheDatasource get() {
    return providesCacheDatasource(module);
  }

  public static ResponsibleModule_ProvidesCacheDatasourceFactory create(ResponsibleModule module) {
    return new ResponsibleModule_ProvidesCacheDatasourceFactory(module);
  }

  public static CacheDatasource providesCacheDatasource(ResponsibleModule instance) {
    CacheDatasource datasource = instance.providesCacheDatasource();
    // A null from the module method throws NullPointerException here, so callers never receive
    // null.
    Preconditions.checkNotNullFromProvides(datasource);
    return datasource;
  }
}

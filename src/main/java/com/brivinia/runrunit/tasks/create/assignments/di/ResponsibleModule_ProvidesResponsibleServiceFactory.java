/*
 * Creates the ResponsibleService from a Retrofit instance through the module. get() reads Retrofit
 * from its Provider first. The component calls the static method directly with Retrofit from the
 * AppComponent, after its own null check.
 */
package com.brivinia.runrunit.tasks.create.assignments.di;

import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.service.ResponsibleService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResponsibleModule_ProvidesResponsibleServiceFactory implements Provider {
  private final ResponsibleModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ResponsibleModule_ProvidesResponsibleServiceFactory(ResponsibleModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResponsibleService get() {
    // Retrofit is fetched from the Provider on every call; this factory does not check it for null
    // before handing it to the module.
    return providesResponsibleService(module, retrofitProvider.get());
  }

  public static ResponsibleModule_ProvidesResponsibleServiceFactory create(
      ResponsibleModule module, Provider<Retrofit> retrofitProvider) {
    return new ResponsibleModule_ProvidesResponsibleServiceFactory(module, retrofitProvider);
  }

  public static ResponsibleService providesResponsibleService(ResponsibleModule instance,
      Retrofit retrofit) {
    ResponsibleService service = instance.providesResponsibleService(retrofit);
    // Throws NullPointerException if the module hands back null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

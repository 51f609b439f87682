package com.brivinia.runrunit.tasks.create.types.share.di;

import com.brivinia.runrunit.tasks.create.types.share.data.repository.datasource.networking.service.TypesService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the TypesService by passing a Retrofit instance to TypesModule.providesTypesService.
 * This is the lowest step of the chain: DaggerListComponent feeds it the Retrofit from
 * AppComponent, and get() asks the Provider for a Retrofit on every call.
 */
public final class TypesModule_ProvidesTypesServiceFactory implements Provider<TypesService> {
  private final TypesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TypesModule_ProvidesTypesServiceFactory(TypesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static TypesModule_ProvidesTypesServiceFactory create(TypesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TypesModule_ProvidesTypesServiceFactory(module, retrofitProvider);
  }

  public static TypesService providesTypesService(TypesModule instance, Retrofit retrofit) {
    // A null service from the module throws NullPointerException here, stopping the chain before a
    // datasource is built on top of it.
    return Preconditions.checkNotNullFromProvides(instance.providesTypesService(retrofit));
  }

  @Override
  public TypesService get() {
    return providesTypesService(module, retrofitProvider.get());
  }
}

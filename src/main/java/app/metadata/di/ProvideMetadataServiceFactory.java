/*
 * Turns the injected Retrofit instance into a MetadataService through
 * MetadataModule.provideMetadataService(), rejecting a null result with Dagger's
 * checkNotNullFromProvides before returning it.
 */
package app.metadata.di;

import com.brivinia.runrunit.users.metadata.data.repository.datasource.networking.service.MetadataService;

import retrofit2.Retrofit;

public final class ProvideMetadataServiceFactory {
  public static MetadataService provide(MetadataModule instance, Retrofit networkingService) {
    MetadataService service = instance.provideMetadataService(networkingService);
    dagger.internal.Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}

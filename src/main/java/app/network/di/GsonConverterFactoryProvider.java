package app.network.di;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Provider {
  private final NetworkModule module;
  private final Provider<com.google.gson.Gson> gsonProvider;

  public GsonConverterFactoryProvider(NetworkModule module, Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory(module, gsonProvider.get());
  }

  /**
   * Builds the factory from the module and the given object; the result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static GsonConverterFactory provideConverterFactory(NetworkModule module, com.google.gson.Gson paramGson) {
    GsonConverterFactory factory = module.provideGsonConverterFactory(paramGson);
    dagger.internal.Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}

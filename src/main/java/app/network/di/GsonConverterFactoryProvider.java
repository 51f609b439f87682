package app.network.di;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonConverterFactoryProvider implements Provider {
  /**
   * Builds the factory from the module and the given object; the result passes through i.a.a.d
   * before it is returned.
   */
  public static GsonConverterFactory provideConverterFactory(NetworkModule module, h.k.d.f paramGson) {
    GsonConverterFactory factory = module.provideGsonConverterFactory(paramGson);
    i.a.a.d(factory);
    return factory;
  }
}

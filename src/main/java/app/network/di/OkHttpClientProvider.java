/*
 * Produces the OkHttpClient from the module and a set of interceptors, which get obtains from its
 * set provider and the static method takes as an argument.
 */
package app.network.di;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Provider {
  private final NetworkModule module;
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public OkHttpClientProvider(NetworkModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks interceptorsProvider again, and this class holds no client between calls.
    return provideOkHttpClient(module, interceptorsProvider.get());
  }

  /**
   * The module builds the client from the given interceptor set; the result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module, Set<Interceptor> interceptors) {
    OkHttpClient client = module.provideOkHttpClient(interceptors);
    dagger.internal.Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}

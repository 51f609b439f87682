package app.network.di;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Provider {
  /**
   * The module builds the client from the given interceptor set; the result passes through
   * i.a.a.d.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule module, Set<Interceptor> interceptors) {
    OkHttpClient client = module.provideOkHttpClient(interceptors);
    i.a.a.d(client);
    return client;
  }
}

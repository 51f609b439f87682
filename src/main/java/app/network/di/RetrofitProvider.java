/*
 * Builds the Retrofit instance from three inputs: the Gson converter factory, the OkHttpClient and
 * the base URL string. get pulls them from three providers and the static provideRetrofit receives
 * them directly; the module assembles them, and a null result throws NullPointerException.
 */
package app.network.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
  private final NetworkModule module;
  private final Provider<GsonConverterFactory> converterFactoryProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<String> baseUrlProvider;

  public RetrofitProvider(NetworkModule module, Provider<GsonConverterFactory> converterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // The three providers are called in argument order on every get: converter factory, then
    // client, then base URL.
    return provideRetrofit(module, converterFactoryProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static Retrofit provideRetrofit(NetworkModule module, GsonConverterFactory paramGsonConverterFactory, OkHttpClient paramOkHttpClient, String paramString) {
    Retrofit retrofit = module.provideRetrofit(paramGsonConverterFactory, paramOkHttpClient, paramString);
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}

package app.network.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements Provider {
  /**
   * The arguments are handed on in the order module.provideRetrofit takes them: converter factory,
   * client, then the base URL string.
   */
  public static Retrofit provideRetrofit(NetworkModule module, GsonConverterFactory paramGsonConverterFactory, OkHttpClient paramOkHttpClient, String paramString) {
    Retrofit retrofit = module.provideRetrofit(paramGsonConverterFactory, paramOkHttpClient, paramString);
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}

/*
 * Builds a Retrofit instance from one NetworkModule by calling the providers' static provide
 * methods directly, so the module produces each piece and each is null-checked on the way. The
 * module is the only state, and nothing built is cached, so every getRetrofit call repeats all the
 * steps. The nested builder supplies a default module when none was set.
 */
package app.injection;

import app.network.di.BaseUrlProvider;
import app.network.di.FirstInterceptorProvider;
import app.network.di.GsonConverterFactoryProvider;
import app.network.di.GsonProvider;
import app.network.di.InterceptorSetProvider;
import app.network.di.NetworkModule;
import app.network.di.OkHttpClientProvider;
import app.network.di.RetrofitProvider;
import app.network.di.SecondInterceptorProvider;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient implements AppComponent {
  public final NetworkModule component;

  public static ApiClientBuilder builder() {
    return new ApiClientBuilder();
  }

  @Override
  public Retrofit getRetrofit() {
    // Java evaluates arguments left to right, so the module is asked for Gson and the converter
    // factory first, then both interceptors, the interceptor set and the client, and the base URL
    // last.
    return RetrofitProvider.provideRetrofit(
        component, createGsonConverterFactory(), createOkHttpClient(),
        BaseUrlProvider.provideBaseUrl(component));
  }

  public final GsonConverterFactory createGsonConverterFactory() {
    return GsonConverterFactoryProvider.provideConverterFactory(
        component, GsonProvider.provideGson(component));
  }

  public final OkHttpClient createOkHttpClient() {
    return OkHttpClientProvider.provideOkHttpClient(
        component, createInterceptors());
  }

  public final Set<Interceptor> createInterceptors() {
    return InterceptorSetProvider.provideInterceptors(
        component, FirstInterceptorProvider.provideInterceptor(component),
        SecondInterceptorProvider.provideInterceptor(component));
  }

  public ApiClient(NetworkModule component) {
    this.component = component;
  }

  public static final class ApiClientBuilder {
    public NetworkModule component;

    private ApiClientBuilder() {}

    @Deprecated
    public ApiClientBuilder addExtension(ContextModule extension) {
      dagger.internal.Preconditions.checkNotNull(extension);
      return this;
    }

    public AppComponent build() {
      // This covers a builder that was never given a module and one whose public field was set to
      // null directly.
      if (component == null) {
        component = new NetworkModule();
      }
      return new ApiClient(component);
    }

    public ApiClientBuilder setComponent(NetworkModule component) {
      dagger.internal.Preconditions.checkNotNull(component);
      this.component = component;
      return this;
    }
  }
}

package app.network.di;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorSetProvider implements Provider {
  /**
   * Both interceptors are handed to the module in the order received. The module builds the
   * returned set.
   */
  public static Set<Interceptor> provideInterceptors(NetworkModule module, Interceptor paramInterceptor1, Interceptor paramInterceptor2) {
    Set<Interceptor> interceptors = module.provideInterceptors(paramInterceptor1, paramInterceptor2);
    dagger.internal.Preconditions.checkNotNullFromProvides(interceptors);
    return interceptors;
  }
}

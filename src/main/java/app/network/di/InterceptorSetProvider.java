/*
 * Combines two interceptors into the set the module returns for building the HTTP client. The set
 * comes either lazily through get, which uses two interceptor providers, or directly through the
 * static provideInterceptors.
 */
package app.network.di;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class InterceptorSetProvider implements Provider {
  private final NetworkModule module;
  private final Provider<Interceptor> firstInterceptorProvider;
  private final Provider<Interceptor> secondInterceptorProvider;

  public InterceptorSetProvider(NetworkModule module, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider) {
    this.module = module;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // Both providers are called on every get, first before second; a null set from the module
    // throws NullPointerException.
    return provideInterceptors(module, firstInterceptorProvider.get(), secondInterceptorProvider.get());
  }

  public static Set<Interceptor> provideInterceptors(NetworkModule module, Interceptor paramInterceptor1, Interceptor paramInterceptor2) {
    Set<Interceptor> interceptors = module.provideInterceptors(paramInterceptor1, paramInterceptor2);
    dagger.internal.Preconditions.checkNotNullFromProvides(interceptors);
    return interceptors;
  }
}

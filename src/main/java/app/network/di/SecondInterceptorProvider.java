/*
 * Supplies the interceptor from module.provideLoggingInterceptor, through get or the static
 * provideInterceptor; ApiClient passes it as the second interceptor of the set.
 */
package app.network.di;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SecondInterceptorProvider implements Provider {
  private final NetworkModule module;

  public SecondInterceptorProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static Interceptor provideInterceptor(NetworkModule module) {
    Interceptor interceptor = module.provideLoggingInterceptor();
    dagger.internal.Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}

/*
 * Supplies the interceptor from module.provideHttpHeadersInterceptor, through get or the static
 * provideInterceptor; a null result throws NullPointerException before it can reach the
 * interceptor set.
 */
package app.network.di;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class FirstInterceptorProvider implements Provider {
  private final NetworkModule module;

  public FirstInterceptorProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module);
  }

  public static Interceptor provideInterceptor(NetworkModule module) {
    Interceptor interceptor = module.provideHttpHeadersInterceptor();
    dagger.internal.Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}

/*
 * Supplies the base URL string from a NetworkModule, either through get or through the static
 * provideBaseUrl that other code calls directly; a null URL throws NullPointerException instead of
 * being returned.
 */
package app.network.di;

import javax.inject.Provider;

public final class BaseUrlProvider implements Provider {
  private final NetworkModule module;

  public BaseUrlProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  /**
   * Returns the module's base URL string after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideBaseUrl(NetworkModule module) {
    String baseUrl = module.provideBaseUrl();
    dagger.internal.Preconditions.checkNotNullFromProvides(baseUrl);
    return baseUrl;
  }
}

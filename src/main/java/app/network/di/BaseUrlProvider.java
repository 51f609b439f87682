package app.network.di;

import javax.inject.Provider;

public final class BaseUrlProvider implements Provider {
  /**
   * Returns the module's base URL string after passing it through i.a.a.d.
   */
  public static String provideBaseUrl(NetworkModule module) {
    String baseUrl = module.provideBaseUrl();
    i.a.a.d(baseUrl);
    return baseUrl;
  }
}

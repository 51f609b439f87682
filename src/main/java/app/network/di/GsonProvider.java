package app.network.di;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
  private final NetworkModule module;

  public GsonProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
  public com.google.gson.Gson get() {
    return provideGson(module);
  }

  /**
   * Takes the object from module.provideGson and passes it through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static com.google.gson.Gson provideGson(NetworkModule module) {
    com.google.gson.Gson gson = module.provideGson();
    dagger.internal.Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}

package app.network.di;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
  /**
   * Takes the object from module.provideGson and passes it through i.a.a.d before returning it.
   */
  public static h.k.d.f provideGson(NetworkModule module) {
    h.k.d.f gson = module.provideGson();
    i.a.a.d(gson);
    return gson;
  }
}

package app.di.module;

import com.google.gson.Gson;

/**
 * Each get() runs the f_2 builder sequence in AppModule and returns a newly built Gson.
 */
public final class GsonProvider implements dagger.internal.Factory<Gson> {
  public final AppModule module;

  public GsonProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonProvider create(AppModule module) {
    return new GsonProvider(module);
  }

  public static Gson provideGson(AppModule instance) {
    Gson gson = instance.provideGson();
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}

package app.di.module;

import e.f.e.e_2;

/**
 * Each get() runs the f_2 builder sequence in AppModule and returns a newly built e_2.
 */
public final class GsonProvider implements f.c.c<e_2> {
  public final AppModule module;

  public GsonProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public e_2 get() {
    return provideGson(module);
  }

  public static GsonProvider create(AppModule module) {
    return new GsonProvider(module);
  }

  public static e_2 provideGson(AppModule instance) {
    e_2 gson = instance.provideGson();
    f.c.e_2.a(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}

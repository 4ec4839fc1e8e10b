/*
 * Supplies the preference name String by calling AppModule on each get(). If the module returns
 * null, checkNotNull turns it into a NullPointerException with the message below.
 */
package app.di.module;

public final class PreferenceNameProvider implements dagger.internal.Factory<String> {
  public final AppModule module;

  public PreferenceNameProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }

  public static PreferenceNameProvider create(AppModule module) {
    return new PreferenceNameProvider(module);
  }

  public static String providePreferenceName(AppModule instance) {
    String preferenceName = instance.providePreferenceName();
    dagger.internal.Preconditions.checkNotNull(preferenceName, "Cannot return null from a non-@Nullable @Provides method");
    return preferenceName;
  }
}

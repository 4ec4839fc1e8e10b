/*
 * Supplies the secured preference name String by calling AppModule on each get(). A null from the
 * module becomes a NullPointerException carrying the message below.
 */
package app.di.module;

public final class SecurePreferenceNameProvider implements dagger.internal.Factory<String> {
  public final AppModule module;

  public SecurePreferenceNameProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSecurePreferenceName(module);
  }

  public static SecurePreferenceNameProvider create(AppModule module) {
    return new SecurePreferenceNameProvider(module);
  }

  public static String provideSecurePreferenceName(AppModule instance) {
    String securePreferenceName = instance.provideSecurePreferenceName();
    dagger.internal.Preconditions.checkNotNull(securePreferenceName, "Cannot return null from a non-@Nullable @Provides method");
    return securePreferenceName;
  }
}

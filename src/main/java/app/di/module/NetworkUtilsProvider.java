/*
 * Supplies a ContextCipher: each get() resolves a Context, and AppModule constructs a new
 * ContextCipher around it, so this factory never reuses an instance.
 */
package app.di.module;

import android.content.Context;

import app.util.ContextCipher;

public final class NetworkUtilsProvider implements dagger.internal.Factory<ContextCipher> {
  public final AppModule module;

  /**
   * Supplies the Context that each new cipher is built with. It is queried once per get().
   */
  public final javax.inject.Provider<Context> contextProvider;

  public NetworkUtilsProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextCipher get() {
    return provideNetworkUtils(module, contextProvider.get());
  }

  public static NetworkUtilsProvider create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new NetworkUtilsProvider(module, contextProvider);
  }

  public static ContextCipher provideNetworkUtils(AppModule instance, Context context) {
    ContextCipher contextCipher = instance.provideNetworkUtils(context);
    dagger.internal.Preconditions.checkNotNull(contextCipher, "Cannot return null from a non-@Nullable @Provides method");
    return contextCipher;
  }
}

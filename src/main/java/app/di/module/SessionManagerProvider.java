/*
 * Supplies a TypedCipher: each get() resolves a Context, and AppModule wraps it in a new
 * TypedCipher, so this factory hands out a fresh object on every call.
 */
package app.di.module;

import android.content.Context;

import app.util.TypedCipher;

public final class SessionManagerProvider implements dagger.internal.Factory<TypedCipher> {
  public final AppModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public SessionManagerProvider(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TypedCipher get() {
    return provideSessionManager(module, contextProvider.get());
  }

  public static SessionManagerProvider create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new SessionManagerProvider(module, contextProvider);
  }

  public static TypedCipher provideSessionManager(AppModule instance, Context context) {
    TypedCipher typedCipher = instance.provideSessionManager(context);
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null.
    dagger.internal.Preconditions.checkNotNull(typedCipher, "Cannot return null from a non-@Nullable @Provides method");
    return typedCipher;
  }
}

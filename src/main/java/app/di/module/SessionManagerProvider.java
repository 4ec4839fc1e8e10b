package app.di.module;

import android.content.Context;

import app.util.TypedCipher;

/**
 * Supplies TypedCipher; each get() builds a new one from the current Context through
 * AppModule.provideSessionManager.
 */
public final class SessionManagerProvider implements f.c.c<TypedCipher> {
  public final AppModule module;

  public final l.a.a_2<Context> contextProvider;

  public SessionManagerProvider(AppModule module, l.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TypedCipher get() {
    // No instance is kept, so callers needing one shared TypedCipher must hold it.
    return provideSessionManager(module, contextProvider.get());
  }

  public static SessionManagerProvider create(AppModule module,
      l.a.a_2<Context> contextProvider) {
    return new SessionManagerProvider(module, contextProvider);
  }

  public static TypedCipher provideSessionManager(AppModule instance, Context context) {
    TypedCipher typedCipher = instance.provideSessionManager(context);
    f.c.e_2.a(typedCipher, "Cannot return null from a non-@Nullable @Provides method");
    return typedCipher;
  }
}

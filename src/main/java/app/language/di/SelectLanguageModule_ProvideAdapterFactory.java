/*
 * Supplies LanguageAdapter instances by calling SelectLanguageModule.createAdapter on every get(),
 * so each call returns a new adapter with an empty list.
 */
package app.language.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import app.language.adapter.LanguageAdapter;

public final class SelectLanguageModule_ProvideAdapterFactory implements Factory<LanguageAdapter> {
  private final SelectLanguageModule module;

  public SelectLanguageModule_ProvideAdapterFactory(SelectLanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguageAdapter get() {
    return proxyProvideAdapter(module);
  }

  public static LanguageAdapter proxyProvideAdapter(SelectLanguageModule instance) {
    // Throws a NullPointerException with the given message if createAdapter ever returns null.
    return Preconditions.checkNotNull(
        instance.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ReorderableServiceAdapter on each get() by calling the module's provide method, which
 * builds a new adapter over an empty list. Preconditions.checkNotNull turns a null result into an
 * immediate error with the given message.
 */
package app.allservices.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.allservices.adapter.ReorderableServiceAdapter;

public final class ReorderableServiceAdapterFactory implements Factory<ReorderableServiceAdapter> {
  private final AllServicesModule module;

  public ReorderableServiceAdapterFactory(AllServicesModule module) {
    this.module = module;
  }

  @Override
  public ReorderableServiceAdapter get() {
    return provideReorderableServiceAdapter(module);
  }

  public static ReorderableServiceAdapter provideReorderableServiceAdapter(AllServicesModule module) {
    return Preconditions.checkNotNull(module.provideReorderableServiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

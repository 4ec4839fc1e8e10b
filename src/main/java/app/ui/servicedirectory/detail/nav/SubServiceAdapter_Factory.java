/*
 * Supplies SubServiceAdapter instances by calling the module's provideSubServiceAdapter. A null
 * from the module raises a NullPointerException.
 */
package app.ui.servicedirectory.detail.nav;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SubServiceAdapter_Factory implements Factory<SubServiceAdapter> {
  private final ServiceDirectoryDetailModule module;

  public SubServiceAdapter_Factory(
      ServiceDirectoryDetailModule module) {
    this.module = module;
  }

  @Override
  public SubServiceAdapter get() {
    // There are no providers to resolve. Each get asks the module again, so each call yields a new
    // adapter over its own empty list.
    return provideSubServiceAdapter(module);
  }


  public static SubServiceAdapter provideSubServiceAdapter(ServiceDirectoryDetailModule module) {
    return Preconditions.checkNotNull(
        module.provideSubServiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

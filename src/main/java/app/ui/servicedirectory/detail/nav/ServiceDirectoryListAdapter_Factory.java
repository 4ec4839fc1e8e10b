/*
 * Supplies StringListAdapter instances by calling the module's provideStringAdapter. A null from
 * the module raises a NullPointerException.
 */
package app.ui.servicedirectory.detail.nav;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ServiceDirectoryListAdapter_Factory implements Factory<StringListAdapter> {
  private final ServiceDirectoryDetailModule module;

  public ServiceDirectoryListAdapter_Factory(
      ServiceDirectoryDetailModule module) {
    this.module = module;
  }

  @Override
  public StringListAdapter get() {
    // There are no providers to resolve. Each get asks the module again, so each call yields a new
    // adapter over its own empty list.
    return provideStringAdapter(module);
  }


  public static StringListAdapter provideStringAdapter(ServiceDirectoryDetailModule module) {
    return Preconditions.checkNotNull(
        module.provideStringAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.ui.servicedirectory.detail.nav;

import dagger.internal.Preconditions;

import f.c.c;

public final class ServiceDirectoryListAdapter_Factory implements c<StringListAdapter> {

  /**
   * Returns the module's StringListAdapter, throwing NullPointerException if it is null.
   */
  public static StringListAdapter provideStringAdapter(ServiceDirectoryDetailModule module) {
    return Preconditions.checkNotNull(
        module.provideStringAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

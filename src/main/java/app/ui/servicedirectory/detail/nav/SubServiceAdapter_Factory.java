package app.ui.servicedirectory.detail.nav;

import dagger.internal.Preconditions;

import f.c.c;

public final class SubServiceAdapter_Factory implements c<SubServiceAdapter> {

  /**
   * Returns the module's SubServiceAdapter, throwing NullPointerException if it is null.
   */
  public static SubServiceAdapter provideSubServiceAdapter(ServiceDirectoryDetailModule module) {
    return Preconditions.checkNotNull(
        module.provideSubServiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.ui.servicedirectory.detail.nav;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class SubServiceAdapter_Factory implements Factory<SubServiceAdapter> {

  /**
   * Returns the module's SubServiceAdapter, throwing NullPointerException if it is null.
   */
  public static SubServiceAdapter provideSubServiceAdapter(ServiceDirectoryDetailModule module) {
    return Preconditions.checkNotNull(
        module.provideSubServiceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

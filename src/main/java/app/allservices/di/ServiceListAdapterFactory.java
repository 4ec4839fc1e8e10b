/*
 * Supplies a ServiceListAdapter on each get() through the module, which creates a new adapter with
 * an empty list every time. A null from the module fails fast in checkNotNull.
 */
package app.allservices.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.allservices.adapter.ServiceListAdapter;

public final class ServiceListAdapterFactory implements Factory<ServiceListAdapter> {
  private final AllServicesModule module;

  public ServiceListAdapterFactory(AllServicesModule module) {
    this.module = module;
  }

  @Override
  public ServiceListAdapter get() {
    return provideServiceListAdapter(module);
  }

  public static ServiceListAdapter provideServiceListAdapter(AllServicesModule module) {
    return Preconditions.checkNotNull(module.provideServiceListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

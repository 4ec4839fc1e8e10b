/*
 * Supplies a ServiceSectionAdapter on each get() by asking the module, which builds a new adapter
 * over an empty ArrayList. checkNotNull rejects a null from the module with an error message.
 */
package app.allservices.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.allservices.adapter.ServiceSectionAdapter;

public final class ServiceSectionAdapterFactory implements Factory<ServiceSectionAdapter> {
  private final AllServicesModule module;

  public ServiceSectionAdapterFactory(AllServicesModule module) {
    this.module = module;
  }

  @Override
  public ServiceSectionAdapter get() {
    return provideServiceSectionAdapter(module);
  }

  public static ServiceSectionAdapter provideServiceSectionAdapter(AllServicesModule module) {
    return Preconditions.checkNotNull(module.provideServiceSectionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

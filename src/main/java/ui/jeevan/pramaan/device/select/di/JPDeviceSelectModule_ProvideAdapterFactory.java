/*
 * Wraps JPDeviceSelectModule.provideAdapter as a Dagger Factory. get delegates to the static
 * method, which throws a NullPointerException with the given message if the module ever returns
 * null.
 */
package ui.jeevan.pramaan.device.select.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JPDeviceSelectModule_ProvideAdapterFactory implements Factory<DeviceSelectAdapter> {
  private final JPDeviceSelectModule instance;

  public JPDeviceSelectModule_ProvideAdapterFactory(JPDeviceSelectModule instance) {
    this.instance = instance;
  }

  @Override
  public DeviceSelectAdapter get() {
    return provideAdapter(instance);
  }

  public static DeviceSelectAdapter provideAdapter(JPDeviceSelectModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

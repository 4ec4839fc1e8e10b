/*
 * Builds the phone support view model on demand. It reads a data manager and a scheduler provider
 * from their providers and passes both to the module. The result is checked for null before it is
 * returned. The static method lets a caller that already holds both dependencies build the view
 * model directly.
 */
package app.support.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class PhoneSupportViewModelFactory implements Factory<PhoneSupportViewModel> {
  private final PhoneSupportModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PhoneSupportViewModelFactory(PhoneSupportModule module, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PhoneSupportViewModel get() {
    // Both providers are queried on every get, so each call can produce a new view model with
    // fresh dependencies.
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }


  /**
   * The module method must not return null; the message passed to Preconditions.a states that rule before
   * the value is returned.
   */
  public static PhoneSupportViewModel proxyProvideViewModel(
      PhoneSupportModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    PhoneSupportViewModel viewModel = instance.createViewModel(dataManager, schedulerProvider);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}

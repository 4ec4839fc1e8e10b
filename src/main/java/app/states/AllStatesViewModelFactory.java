/*
 * Builds the all-states view model on demand. It reads a data manager and a scheduler provider
 * from their providers and passes both to the module. The result is checked for null before it is
 * returned. The static method lets a caller that already holds both dependencies build the view
 * model directly.
 */
package app.states;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.all_states_screen.AllStatesViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class AllStatesViewModelFactory implements Factory<AllStatesViewModel> {
  private final AllStatesModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AllStatesViewModelFactory(
      AllStatesModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AllStatesViewModel get() {
    // Both providers are queried on every get, so each call can produce a new view model.
    return proxyProvideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  /**
   * The module must not return a null view model; the message passed to Preconditions.a states that rule.
   */
  public static AllStatesViewModel proxyProvideViewModel(
      AllStatesModule instance, DataManager dataManager, SchedulerProvider schedulerProvider) {
    AllStatesViewModel viewModel = instance.createViewModel(dataManager, schedulerProvider);
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}

/*
 * Supplies TransactionHistoryViewModel instances on demand. get reads a DataManager and a
 * SchedulerProvider from its providers at call time and passes them, with the module, to
 * provideViewModel. provideViewModel delegates to the module and rejects a null result. Because
 * the module constructs a new view model on each call, every get returns a separate instance.
 */
package app.transhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class TransactionHistoryModule_ProvideViewModelFactory
    implements Factory<TransactionHistoryViewModel> {
  private final TransactionHistoryModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public TransactionHistoryModule_ProvideViewModelFactory(
      TransactionHistoryModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public TransactionHistoryViewModel get() {
    return provideViewModel(module, dataManagerProvider.get(), schedulerProviderProvider.get());
  }


  public static TransactionHistoryViewModel provideViewModel(
      TransactionHistoryModule instance, DataManager dataManager,
      SchedulerProvider schedulerProvider) {
    TransactionHistoryViewModel viewModel = instance.provideTransactionHistoryViewModel(dataManager, schedulerProvider);
    // A null from the module raises a NullPointerException with this message rather than being
    // returned.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }
}

/*
 * Dagger factory that builds a DialogBottomSheetViewModel by pulling a DataManager and a
 * SchedulerProvider from their providers and handing both to the module's provideViewModel.
 */
package app.ui.bottomsheet.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;

import app.util.scheduler.SchedulerProvider;

import javax.inject.Provider;

/**
 * Provides the {@link DialogBottomSheetViewModel} through {@link DialogBottomSheetModule}.
 */
public final class DialogBottomSheetViewModelFactory implements Factory<DialogBottomSheetViewModel> {
  /**
   * Source of the provideViewModel method that actually constructs the view model.
   */
  private final DialogBottomSheetModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DialogBottomSheetViewModelFactory(DialogBottomSheetModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DialogBottomSheetViewModel get() {
    // Providers are resolved on every get call, and this class caches nothing, so reuse depends on
    // how the providers are scoped.
    return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
  }

  public static DialogBottomSheetViewModel provideViewModel(DialogBottomSheetModule instance,
      DataManager dataManager, SchedulerProvider schedulerProvider) {
    // A null result from the module throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideViewModel(dataManager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

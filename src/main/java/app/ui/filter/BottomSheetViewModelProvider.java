/*
 * Factory that builds a BottomSheetViewModel on demand. It resolves the data manager and scheduler
 * from the providers given at construction and passes them through a static helper to the module's
 * provideViewModel.
 */
package app.ui.filter;

import app.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel;

import javax.inject.Provider;

public final class BottomSheetViewModelProvider implements Factory<BottomSheetViewModel> {
    private final BottomSheetModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public BottomSheetViewModelProvider(BottomSheetModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public BottomSheetViewModel get() {
        // Both providers are asked again on every get() call, the data manager first.
        return provideViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static BottomSheetViewModel provideViewModel(BottomSheetModule instance,
            DataManager dataManager, SchedulerProvider schedulerProvider) {
        // A null from the module becomes an exception with this message instead of being returned.
        return Preconditions.checkNotNull(instance.provideViewModel(dataManager,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

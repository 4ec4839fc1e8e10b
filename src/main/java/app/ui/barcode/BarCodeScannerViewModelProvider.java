/*
 * Factory that builds a BarCodeScannerViewModel on demand. The module and both providers are fixed
 * at construction and reused by every get() call. get() resolves the data manager and scheduler
 * from their providers and passes them to the static helper, which calls the module's
 * provideViewModel.
 */
package app.ui.barcode;

import app.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel;

import javax.inject.Provider;

public final class BarCodeScannerViewModelProvider implements Factory<BarCodeScannerViewModel> {
    private final BarCodeScannerModule module;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    public BarCodeScannerViewModelProvider(
            BarCodeScannerModule module,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider) {
        this.module = module;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public BarCodeScannerViewModel get() {
        // Both dependencies are fetched from their providers again on each call, the data manager
        // first and then the scheduler.
        return provideBarCodeScannerViewModel(module, dataManagerProvider.get(), schedulerProvider.get());
    }

    public static BarCodeScannerViewModel provideBarCodeScannerViewModel(BarCodeScannerModule instance,
                                                                         DataManager dataManager, SchedulerProvider schedulerProvider) {
        // If the module returns null, checkNotNull throws an exception carrying this message
        // rather than passing the null on.
        return Preconditions.checkNotNull(instance.provideViewModel(dataManager,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

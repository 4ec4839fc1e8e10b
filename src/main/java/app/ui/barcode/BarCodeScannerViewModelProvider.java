package app.ui.barcode;

import app.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel;

public final class BarCodeScannerViewModelProvider implements Factory<BarCodeScannerViewModel> {

    public static BarCodeScannerViewModel provideBarCodeScannerViewModel(BarCodeScannerModule instance,
                                                                         DataManager dataManager, SchedulerProvider schedulerProvider) {
        return Preconditions.checkNotNull(instance.provideViewModel(dataManager,schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}

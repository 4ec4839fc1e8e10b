/*
 * Builds the barcode scanner view model from a DataManager and a SchedulerProvider, and returns a
 * new instance on every call.
 */
package app.ui.barcode;

import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.bar_code_screen.BarCodeScannerViewModel;

public class BarCodeScannerModule {

    public BarCodeScannerViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new BarCodeScannerViewModel(dataManager,schedulerProvider);
    }

}

/*
 * View model for the barcode scanner screen; it adds nothing to BaseViewModel and only passes the
 * data manager and schedulers to it.
 */
package in.gov.norbelix.negd.g2c.ui.base.bar_code_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

public class BarCodeScannerViewModel extends BaseViewModel<Object> {

    public BarCodeScannerViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

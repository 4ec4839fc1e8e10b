/*
 * Supplies the dialog's view model by constructing a CustomDialogViewModel from a DataManager and
 * a SchedulerProvider.
 */
package app.dialog.custom;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.dialog.CustomDialogViewModel;

import app.util.scheduler.SchedulerProvider;

public class CustomDialogModule {

    public CustomDialogViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new CustomDialogViewModel(dataManager, schedulerProvider);
    }
}

/*
 * Keeps no state of its own: it only passes the data manager and scheduler provider to its base
 * class, and the activity reads the user id through that data manager.
 */
package in.gov.norbelix.negd.g2c.ui.base.doc_scanner.crop_view_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.scheduler.SchedulerProvider;

public class DocumentCropViewModel extends BaseViewModel<Object> {

    public DocumentCropViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}

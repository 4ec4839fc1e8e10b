/*
 * Builds the dialog bottom sheet's view model from a DataManager and a SchedulerProvider, and its
 * adapter. Every call returns a new object.
 */
package app.ui.bottomsheet.filter;

import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;

import java.util.ArrayList;

public class DialogBottomSheetModule {

    public DialogBottomSheetViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new DialogBottomSheetViewModel(dataManager,schedulerProvider);
    }

    public DialogBottomSheetAdapter provideAdapter(){
        // The adapter starts with an empty, growable ArrayList, so items can be added to it later.
        return new DialogBottomSheetAdapter(new ArrayList<>());
    }

}

/*
 * Builds the bottom sheet's view model from a DataManager and a SchedulerProvider, and its item
 * adapter. Every call returns a new object.
 */
package app.ui.filter;

import app.util.scheduler.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetViewModel;

import java.util.ArrayList;

public class BottomSheetModule {

    public BottomSheetViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider){
        return new BottomSheetViewModel(dataManager,schedulerProvider);
    }

    public BottomSheetItemAdapter provideAdapter(){
        // The adapter starts with an empty, growable ArrayList that addItems later fills.
        return new BottomSheetItemAdapter(new ArrayList<>());
    }

}

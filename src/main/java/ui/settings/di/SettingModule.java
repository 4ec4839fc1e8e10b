/*
 * Builds the settings screen's objects: a SettingViewModel from a data manager and a scheduler
 * provider, and a SettingAdapter.
 */
package ui.settings.di;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.settings.SettingViewModel;

import app.util.scheduler.SchedulerProvider;
import ui.settings.adapter.SettingAdapter;

import java.util.ArrayList;

public class SettingModule {

    public SettingViewModel provideViewModel(DataManager mDataManager, SchedulerProvider mSchedulerProvider) {
        return new SettingViewModel(mDataManager, mSchedulerProvider);
    }

    public SettingAdapter provideAdapter() {
        // Each call gets its own mutable list, which addItems, clear and updateItem then change in
        // place.
        return new SettingAdapter(new ArrayList<>());
    }
}

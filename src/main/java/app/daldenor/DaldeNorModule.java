package app.daldenor;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.forget_mpin.DaldeNorViewModel;

import app.util.scheduler.SchedulerProvider;

/**
 * Builds a new DaldeNorViewModel on every call from the given DataManager and SchedulerProvider.
 */
public class DaldeNorModule {

    public DaldeNorViewModel provideDaldeNorViewModel(DataManager mDataManager
            , SchedulerProvider mSchedulerProvider) {
        return new DaldeNorViewModel(mDataManager, mSchedulerProvider);
    }

}

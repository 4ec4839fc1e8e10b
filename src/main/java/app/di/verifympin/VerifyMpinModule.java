/*
 * Builds a new VerifyMpinViewModel from a DataManager and a SchedulerProvider on each call; since
 * it uses new, the result is never null.
 */
package app.di.verifympin;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.verify_mpin.VerifyMpinViewModel;

import app.util.scheduler.SchedulerProvider;

public class VerifyMpinModule  {

    public VerifyMpinViewModel provideVerifyMpinViewModel(final DataManager dataManager,
                                                          final SchedulerProvider schedulerProvider) {
        return new VerifyMpinViewModel(dataManager, schedulerProvider);
    }

}

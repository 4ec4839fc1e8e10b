/*
 * Creates a fresh EulaViewModel from a DataManager and a SchedulerProvider on each call; the
 * result is never null because it comes from new.
 */
package app.di.eula;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaViewModel;

import app.util.scheduler.SchedulerProvider;

public class EulaModule {

    public EulaViewModel provideEulaViewModel(final DataManager dataManager,
                                              final SchedulerProvider schedulerProvider) {
        return new EulaViewModel(dataManager, schedulerProvider);
    }

}

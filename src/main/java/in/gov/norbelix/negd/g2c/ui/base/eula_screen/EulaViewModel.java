/*
 * Forwards the agree and cancel button events of the licence screen to its navigator, the EulaView
 * the activity registers in onCreate; it keeps no state.
 */
package in.gov.norbelix.negd.g2c.ui.base.eula_screen;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.di.eula.EulaView;
import app.util.scheduler.SchedulerProvider;

public class EulaViewModel extends BaseViewModel<EulaView> {
    public EulaViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
    public void onAgree() {
        getNavigator().onAgree();
    }

    public void onCancel() {
        getNavigator().onCancel();
    }
}

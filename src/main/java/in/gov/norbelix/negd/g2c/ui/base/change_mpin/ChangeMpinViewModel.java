package in.gov.norbelix.negd.g2c.ui.base.change_mpin;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.change_mpin.ChangeMpinRequest;
import in.gov.norbelix.negd.g2c.data.model.api.change_mpin.ChangeMpinResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;
import mpin.change.ChangeMpinView;

/**
 * Sends the current and the new MPIN (both already hashed) for the signed-in mobile number. The
 * outcome reaches the screen as a message; {@link #changed} tells whether it was a success.
 */
public class ChangeMpinViewModel extends BaseViewModel<ChangeMpinView> {

    /** True once the server has accepted the new MPIN. */
    public final ObservableBoolean changed = new ObservableBoolean(false);

    public ChangeMpinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * rc "00" is a success: the message is the server's rd, or the app's own text when it sent none.
     * Any other rc with an rd shows that rd; a reply with neither counts as an error.
     */
    private void manageChangeMpinResponse(Context context, ChangeMpinResponse response) {
        if (response == null) {
            getNavigator().onError();
        } else if (response.getRc() != null && response.getRc().equalsIgnoreCase("00")) {
            changed.set(true);
            getNavigator().showMessage(response.getRd() != null ? response.getRd()
                    : context.getString(R.string.mpin_changed_successfully));
        } else if (response.getRd() != null) {
            AnalyticsHelper.reportError(context, response.getRd());
            getNavigator().showMessage(response.getRd());
        } else {
            getNavigator().onError();
        }
    }

    public void doChangeMpin(Context context, String oldMpinHash, String newMpinHash) {
        ChangeMpinRequest request = new ChangeMpinRequest();
        request.init(context, getDataManager());
        request.setMpin(oldMpinHash);
        request.setNewMpin(newMpinHash);
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        setIsLoading(true);
        getCompositeDisposable().add(getDataManager().doMpinChange(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> {
                    setIsLoading(false);
                    manageChangeMpinResponse(context, JsonLoader.fetchJsonForMode(json, ChangeMpinResponse.class, context, 0));
                }, throwable -> {
                    if (throwable instanceof ANError) {
                        handleError((ANError) throwable);
                    } else {
                        setIsLoading(false);
                    }
                    getNavigator().onError();
                }));
    }
}

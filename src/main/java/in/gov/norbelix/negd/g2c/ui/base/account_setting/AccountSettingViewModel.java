/*
 * Sends the delete-account request and turns its reply into navigator calls; the other methods are
 * click handlers that forward straight to the navigator. doDelete builds the request and sends it
 * on the io scheduler, parses the reply with JsonLoader on the ui scheduler, and passes it to
 * manageDeleteResponse, which picks success, server error or generic error. A navigator must be
 * set before any of these run, since every path calls getNavigator().
 */
package in.gov.norbelix.negd.g2c.ui.base.account_setting;

import android.content.Context;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.delete.DeleteRequest;
import in.gov.norbelix.negd.g2c.data.model.api.delete.DeleteResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import in.gov.norbelix.negd.g2c.ui.base.accountsetting.AccountSettingNavigator;
import app.util.AnalyticsHelper;
import app.util.JsonLoader;
import app.util.MpinEncryptor;
import app.util.scheduler.SchedulerProvider;

public class AccountSettingViewModel extends BaseViewModel<AccountSettingNavigator> {

    public AccountSettingViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * This method is used for manage delete account response
     *
     * @param deleteResponse delete account api response
     */
    private void manageDeleteResponse(DeleteResponse deleteResponse) {
        // A response code of "PDS" or "00", compared ignoring case, counts as success: the
        // server's description is toasted and the navigator logs the user out. Otherwise a
        // non-null description is shown and reported to analytics, and with neither the generic
        // try-again text is used.
        if (deleteResponse.getRc() != null && (deleteResponse.getRc().equalsIgnoreCase("PDS") || deleteResponse.getRc().equalsIgnoreCase("00"))) {
            Toast.makeText(context, "" + deleteResponse.getRd(), Toast.LENGTH_LONG).show();
            getNavigator().openLogoutDialog();
        } else if (deleteResponse.getRd() != null) {
            getNavigator().showErrorMessage(deleteResponse.getRd());
            AnalyticsHelper.reportError(context, deleteResponse.getRd());
        } else {
            getNavigator().showErrorMessage(context.getString(R.string.try_again_error));
        }
    }

    /**
     * This method is used to perform the delete account request
     *
     * @param mContext for getting context
     * @param mpin     for getting mpin from User
     */
    public void doDelete(Context mContext, String mpin) {
        DeleteRequest deleteRequest = new DeleteRequest();
        deleteRequest.init(mContext, getDataManager());
        // The MPIN is encrypted with MpinEncryptor before it is placed in the request.
        deleteRequest.setMPIN(MpinEncryptor.encrypt(mpin));
        // The subscription joins the base class's composite disposable. Results are observed on
        // the ui scheduler, so the Toast and navigator calls run on the main thread, and any
        // failure in the request or in parsing reports the generic try-again message.
        getCompositeDisposable().add(getDataManager().deleteAccount(deleteRequest).
                subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> manageDeleteResponse(JsonLoader.fetchJsonForMode(response, DeleteResponse.class, mContext, 0)),
                        throwable -> getNavigator().showErrorMessage(mContext.getString(R.string.try_again_error))));
    }

    public void onLoggedClicked() {
        getNavigator().openProfile();
    }

    public void onChangeClicked() {
        getNavigator().openPrivacyPolicy();
    }

    public void onRecoveryClicked() {
        getNavigator().openHelp();
    }

    /**
     * The activity's hideProgress opens the delete confirmation sheet, and its showProgress below
     * opens the forgot-MPIN screen.
     */
    public void onDeleteClicked() {
        getNavigator().hideProgress();
    }

    public void onForgetClicked() {
        getNavigator().showProgress();
    }

    public void onRegisterClicked() {
        getNavigator().openTerms();
    }

}

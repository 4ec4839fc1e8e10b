/*
 * Builds the MPIN update request, sends it, and maps the reply onto UpdateMpinView. doUpdateMPIN
 * fills an UpdateMPINRequest, runs the call on the io scheduler and returns on the ui scheduler,
 * then parses the JSON into UpdateMPINResponse. manageUpdateMpinResponse then picks which dialog
 * to show. The back and submit handlers only forward to the view.
 */
package in.gov.norbelix.negd.g2c.ui.base.update_mpin;

import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.QuestionListModel;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.UpdateMPINRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.UpdateMPINResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.di.updatempin.UpdateMpinView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

import java.util.List;

public class UpdateMpinViewModel extends BaseViewModel<UpdateMpinView> {
    public UpdateMpinViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * rc PE0037 clears the stored mobile number and shows a dialog whose OK logs the user out.
     * Otherwise, any non-null rd is shown in a dialog whose OK closes the screen. A response with
     * neither makes no view call.
     */
    private void manageUpdateMpinResponse(UpdateMPINResponse updateMPINResponse) {
        if (updateMPINResponse.getRc() != null && updateMPINResponse.getRc().equalsIgnoreCase("PE0037")) {
            getDataManager().writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");
            getNavigator().navigateBack();
            getNavigator().showDialog(updateMPINResponse.getRd(), "logout_user");
        }  else if (updateMPINResponse.getRd() != null) {
            getNavigator().showError(updateMPINResponse.getRd());
            getNavigator().showDialog(updateMPINResponse.getRd(), "finish");
        }
    }

    public void doUpdateMPIN(String loginType, Context context, String recType, String mpin,
                             List<QuestionListModel> questionList, String ort, String email) {
        UpdateMPINRequest updateMPINRequest = new UpdateMPINRequest();
        updateMPINRequest.init(context, getDataManager());
        if (recType != null) updateMPINRequest.setRectType(recType);
        else updateMPINRequest.setRectType(null);

        updateMPINRequest.setMPIN(mpin);
        updateMPINRequest.setOrt(ort);
        // Email-based recovery identifies the user by email instead of mobile number
        if (ort.equalsIgnoreCase("frgtemailintl")) {
            updateMPINRequest.setEmail(email);
        } else updateMPINRequest.setMobileNumber(loginType);
        // An empty list leaves the question list unset on the request, as for "emailotp" recovery.
        if (questionList.size() != 0) updateMPINRequest.setQuesAnsList(questionList);

        getCompositeDisposable().add(getDataManager().doUpdateMpin(updateMPINRequest)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> {
                    UpdateMPINResponse updateMpinResponse = JsonLoader.fetchJsonForMode(json, UpdateMPINResponse.class,context,0);
                    manageUpdateMpinResponse(updateMpinResponse);
                }, throwable -> {
                    // Network failures pass through the shared error handler first, then a generic retry
                    // message. Only an ANError is handed to the shared handler.
                    if (throwable instanceof ANError) handleError((ANError) throwable);
                    // Every failure ends with the generic retry message, after handleError has run
                    // for an ANError.
                    getNavigator().showError(context.getString(R.string.try_again_error));
                }));
    }

    /**
     * The back button ends the screen through onMpinUpdated, which only calls finish.
     */
    public void onBackButtonClick() {
        getNavigator().onMpinUpdated();
    }

    public void onSubmitButtonClick() {
        getNavigator().validateAndSubmit();
    }

}

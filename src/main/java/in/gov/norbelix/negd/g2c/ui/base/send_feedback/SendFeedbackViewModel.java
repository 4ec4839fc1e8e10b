/*
 * Backs the feedback screen. Its click methods only forward to the navigator, which decides what
 * to show or validate. Two network calls run on the io scheduler and have their results handled on
 * the ui scheduler, and both subscriptions are added to the composite disposable from
 * BaseViewModel. getDepartmentServices fetches a department's services and manageData passes them
 * back. doSendFeedback builds a RateUsRequest, and manageeSendFeedback turns the reply into a
 * confirmation dialog or a warning.
 */
package in.gov.norbelix.negd.g2c.ui.base.send_feedback;

import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.DepartmentServiceRequest;
import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.DepartmentServiceResponse;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import feedback.send.SendFeedbackView;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

public class SendFeedbackViewModel extends BaseViewModel<SendFeedbackView> {
    public SendFeedbackViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void sendFeedbackClicked() {
        getNavigator().hideProgress();
    }
    public void onDropDown() {
        getNavigator().showEmptyState();
    }

    /**
     * Only code API0114 with non-null service data delivers the list, and with that code but null
     * data no navigator call is made. Any other code goes to onFeedbackSent and a null response to
     * showSuccess, both of which the activity uses only to hide the loading indicator.
     */
    private void manageData(DepartmentServiceResponse departmentServiceResponse) {
        if (departmentServiceResponse != null) {
            if (departmentServiceResponse.getRc() != null && departmentServiceResponse.getRc().equalsIgnoreCase("API0114")) {
                if (departmentServiceResponse.getPdData() != null && departmentServiceResponse.getPdData().getServiceDataLists() != null)
                    getNavigator().showServices(departmentServiceResponse.getPdData().getServiceDataLists());
            }else {
                getNavigator().onFeedbackSent();
            }
        } else {
            getNavigator().showSuccess("");
        }
    }

    public void sendFeedbackDepartment() {
        getNavigator().showDepartmentFeedback();
    }
    public void onServiceClick() {
        getNavigator().showServiceOptions();
    }
    public void sendFeedbackOther() {
        getNavigator().showOtherFeedback();
    }
    public void submitFeedbackDepartment() {
        getNavigator().validateDepartmentFeedback();
    }

    public void submitFeedbackOther() {
        getNavigator().showDialog();
    }

    public void submitSendFeedback(){getNavigator().showProgress();}

    /**
     * On code API0026 the stored feedback text and type preferences are cleared before the
     * server's rd message is shown in the dialog. Any other code shows rd as a warning. A null
     * response or null code produces no callback.
     */
    private void manageeSendFeedback(RateUsResponse rateUsResponse) {
        if (rateUsResponse != null && rateUsResponse.getRc() != null) {
            if (rateUsResponse.getRc().equalsIgnoreCase("API0026")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FEEDBACK_TXT, "");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_FEEDBACK_TYPE, "");
                getNavigator().showError(rateUsResponse.getRd());
                getNavigator().close();
            } else {
                getNavigator().showWarning(rateUsResponse.getRd());
            }
        }
    }

    public void doSendFeedback(Context context, String cate, String feedbackText, String pid, String sid,String rating) {
        RateUsRequest mBase = new RateUsRequest();
        mBase.init(context, getDataManager());
        // The mobile number comes from preferences, empty if none was saved.
        mBase.setMno(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        mBase.setCate(cate);
        mBase.setFeedback(feedbackText);
        mBase.setCateType("feedback");
        // pid is written through setSid and sid through setServiceID. The picture field is always
        // sent empty and the category type is fixed to feedback.
        mBase.setSid(pid);
        mBase.setServiceID(sid);
        mBase.setPic("");
        mBase.setRating(rating);
        getCompositeDisposable().add(getDataManager().doRateUs(mBase)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> manageeSendFeedback(
                        JsonLoader.fetchJsonForMode(json, RateUsResponse.class, context, 0)),
                        (throwable) -> {
                            // After the base error handling, a fixed retry message is shown as a
                            // warning, which also hides the activity's loading indicator.
                            handleError((ANError) throwable);
                            getNavigator().showWarning(context.getString(R.string.try_again_error));
                        }));

    }

    public void getDepartmentServices(String departmenUD, Context context) {
        DepartmentServiceRequest mBase = new DepartmentServiceRequest();
        mBase.init(context, getDataManager());
        mBase.setDepartmentID(departmenUD);
        getCompositeDisposable().add(getDataManager().doGetDepartmentService(mBase).subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(json -> manageData(
                        JsonLoader.fetchJsonForMode(json, DepartmentServiceResponse.class, context, 0)), (throwable) -> {
                    // Clears the loading flag, then showSuccess lets the activity hide its
                    // indicator, leaving the service list and row as they were.
                    setIsLoading(false);
                    handleError((ANError) throwable);
                    getNavigator().showSuccess("");
                }));
    }
}

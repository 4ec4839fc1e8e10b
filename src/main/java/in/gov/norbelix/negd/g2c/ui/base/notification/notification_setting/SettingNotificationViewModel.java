/*
 * Sends a notification preference update to the server and turns the reply into local preference
 * writes and navigator callbacks. doUpdateNotification builds and sends the request off the main
 * thread and receives the reply on the UI thread. The reply is parsed and passed to
 * manageUpdateNotificationSettingResponse, which writes three preferences on success and then
 * calls onResetDone. The two click handlers only forward to the navigator, which must be set
 * before any of these methods run.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting;

import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.notification_setting.NotificationSettingRequest;
import in.gov.norbelix.negd.g2c.data.model.api.notification_setting.NotificationSettingResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import notification.setting.SettingNavigator;
import app.util.JsonLoader;
import app.util.AnalyticsHelper;
import app.util.scheduler.SchedulerProvider;

public class SettingNotificationViewModel extends BaseViewModel<SettingNavigator> {

    public SettingNotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void manageUpdateNotificationSettingResponse(NotificationSettingResponse deleteResponse, String type) {
        // The reply counts as success only when rc is non-null and equals, ignoring case, one of
        // three accepted codes; anything else takes the error branch.
        if (deleteResponse.getRc() != null && (deleteResponse.getRc().equalsIgnoreCase("PE007") || deleteResponse.getRc().equalsIgnoreCase("00") || deleteResponse.getRc().equalsIgnoreCase("OTP0000"))) {
            if (type.equalsIgnoreCase("all")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "all");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS, "true");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT, "false");
            } else if (type.equalsIgnoreCase("promo")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "promo");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS, "true");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT, "false");
            } else if (type.equalsIgnoreCase("trans")) {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "trans");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS, "true");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT, "false");
            } else {
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE, "none");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS, "false");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT, "true");
            }
            getNavigator().onResetDone();
        } else {
            // The navigator is told of the failure only when the reply carries an rd message; a
            // reply with neither a success code nor rd produces no callback.
            if (deleteResponse.getRd() != null) {
                getNavigator().onSettingError(deleteResponse.getRd());
                AnalyticsHelper.showToast(context, deleteResponse.getRd());
            }
        }
    }

    /**
     * type is not put into the request; it is only used on success to pick which preference values
     * to save.
     */
    public void doUpdateNotification(Context context, String mno, String ntfp, String ntft, String type) {
        NotificationSettingRequest deleteRequest = new NotificationSettingRequest();
        deleteRequest.init(context, getDataManager());
        deleteRequest.setMno(mno);
        deleteRequest.setNtfp(ntfp);
        deleteRequest.setNtft(ntft);


        // Work runs on the io scheduler and results arrive on the ui scheduler, so the navigator
        // callbacks can touch views directly; the subscription is kept in the composite
        // disposable.
        getCompositeDisposable().add(getDataManager().doUpdateNotifications(deleteRequest).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(jsonObject -> {
                    NotificationSettingResponse deleteResponse = JsonLoader.fetchJsonForMode(jsonObject, NotificationSettingResponse.class, context, 0);
                    manageUpdateNotificationSettingResponse(deleteResponse, type);
                }, throwable -> {
                    if (throwable instanceof ANError) {
                        handleError((ANError) throwable);
                    }
                    getNavigator().onSettingError(context.getString(R.string.try_again_error));
                }));
    }

    public void onMoreNotificationClick() {
        getNavigator().onSwitchChanged();
    }

    public void onReceiveNotificationClick() {
        getNavigator().onSettingsSaved();
    }
}

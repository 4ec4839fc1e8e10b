/*
 * Sends the session-list and session-logout requests for the session screen and reports each
 * outcome to the SessionNavigator. Both requests are initialised with the context and data manager
 * and carry the stored mobile number. They run on the io scheduler and are parsed on the ui
 * scheduler with JsonLoader. A response code of "00" is the only success. A null response or any
 * other code calls onError. Network failures clear the loading flag and go to handleError, and
 * onError is used if that throws.
 */
package in.gov.norbelix.negd.g2c.ui.base.session_screen;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.session.ActiveSessionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.session.ActiveSessionResponse;
import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;
import in.gov.norbelix.negd.g2c.data.model.api.session.end_session.LogoutSessionRequest;
import in.gov.norbelix.negd.g2c.data.model.api.session.end_session.LogoutSessionResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.session.nav.SessionNavigator;
import app.util.JsonLoader;
import app.util.scheduler.SchedulerProvider;

public class SessionActivityViewModel extends BaseViewModel<SessionNavigator> {
    public SessionActivityViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void getSessions(){
        ActiveSessionRequest request = new ActiveSessionRequest();
        request.init(context, getDataManager());
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        getCompositeDisposable().add(getDataManager().doGetActiveSessions(request)
                  .subscribeOn(getSchedulerProvider().io())
                  .observeOn(getSchedulerProvider().ui())
                  .subscribe(json -> {
                      ActiveSessionResponse response = JsonLoader.fetchJsonForMode(json, ActiveSessionResponse.class, context, 0);
                      // The comparison ignores case. On success the session list is passed to the
                      // navigator as it comes from the response.
                      if (response != null && response.getRc().equalsIgnoreCase("00")) {
                          getNavigator().onSessionsLoaded(response.getPd().getSessionDataList());
                      } else {
                          getNavigator().onError();
                      }
                  }, throwable -> {
                      setIsLoading(false);
                      // The cast sits inside the try, so a throwable that is not an ANError ends
                      // in onError, as does any exception from handleError.
                      try {
                          handleError((ANError) throwable);
                      } catch (Exception e) {
                          getNavigator().onError();
                      }
                  }));

    }

    public void doSessionLogout(SessionData data, String sessionTokenValue){
        LogoutSessionRequest request = new LogoutSessionRequest();
        request.init(context, getDataManager());
        // Either the token string or the session must be non-null. If both are given, the token
        // string wins.
        if(sessionTokenValue != null){
            request.setToken(sessionTokenValue);
        }else {
            request.setToken(data.getTkn());
        }
        request.setMobileNumber(getDataManager().getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        getCompositeDisposable().add(getDataManager().doLogoutSession(request)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(json -> {
                    LogoutSessionResponse response = JsonLoader.fetchJsonForMode(json, LogoutSessionResponse.class, context, 0);
                    if (response != null && response.getRc().equalsIgnoreCase("00")) {
                        // a single other session was ended; otherwise the current session is gone
                        if(sessionTokenValue == null && !data.getTkn().equalsIgnoreCase(getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, ""))){
                            getNavigator().onSessionRevoked(data);
                        }else {
                            getNavigator().onSessionTerminated(data);
                        }
                    } else {
                        getNavigator().onError();
                    }
                }, throwable -> {
                    setIsLoading(false);
                    try {
                        handleError((ANError) throwable);
                    } catch (Exception e) {
                        getNavigator().onError();
                    }
                }));


    }
}

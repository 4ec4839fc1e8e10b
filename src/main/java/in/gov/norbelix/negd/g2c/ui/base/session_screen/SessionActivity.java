/*
 * Shows the user's logged-in sessions and lets them end one session or all of them. onCreate binds
 * the view model, registers the activity as its navigator and requests the sessions when the
 * network is up. The view model then calls back onSessionsLoaded, onSessionRevoked,
 * onSessionTerminated or onError, and each of these hides the loading indicator shown before the
 * request. onSessionsLoaded also builds the comma-joined token string that the close button sends
 * to end every listed session in one request.
 */
package in.gov.norbelix.negd.g2c.ui.base.session_screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.session.SessionData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.SessionBinding;
import app.dialog.custom.CustomDialogFragment;
import app.session.nav.SessionAdapter;
import app.session.nav.SessionNavigator;
import app.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.List;

public class SessionActivity extends BaseActivity<SessionBinding, SessionActivityViewModel> implements SessionNavigator,
        CustomDialogFragment.Listener, dagger.android.support.HasSupportFragmentInjector, SessionAdapter.Listener {

    public SessionActivityViewModel viewModel;

    public DispatchingAndroidInjector<Fragment> injector;
    public SessionBinding binding;
    public SessionAdapter adapter;

    // comma separated tokens of all listed sessions
    public String sessionTokens = "";
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_session;
    }

    @Override
    public SessionActivityViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        // The navigator must be set before getSessions runs, because every response is delivered
        // through getNavigator().
        viewModel.setNavigator(this);
        binding.headerBinding.titleText.setText(getString(R.string.logged_in_session));
        binding.headerBinding.backButton.setOnClickListener(v -> {
            finish();
        });
        // The adapter starts empty and is filled only when onSessionsLoaded receives the list.
        adapter = new SessionAdapter(new ArrayList<>());
        binding.sessionList.setAdapter(adapter);
        // Without a network no request is made, so the list stays empty and no loading indicator
        // is shown.
        if(isNetworkConnected()){
            showLoading();
            viewModel.getSessions();
        }else {
            showToast(getString(R.string.please_check_network_and_try_again));
        }

        binding.closeButton.setOnClickListener(view -> {
            showLoading();
            AnalyticsHelper.logEvent(this, null, "Delete All Session Button", "clicked", "Session Screen");
            // Passing a null session with the token string makes the view model send the joined
            // tokens. On success this path always reaches onSessionTerminated, which logs the user
            // out.
            viewModel.doSessionLogout(null, sessionTokens);
        });
    }

    @Override
    public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    @Override
    public void onSessionsLoaded(List<SessionData> sessionDatas) {
        // The device's own token is read from preferences, defaulting to an empty string, so each
        // listed session can be matched against it.
        String currentSession = viewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");

        // For sessions with tokens t1 and t2 the loop builds "t1,t2,", and the trailing comma is
        // trimmed below to give "t1,t2".
        for(int i=0; i < sessionDatas.size(); i++){
            sessionTokens += sessionDatas.get(i).getTkn();
            sessionTokens += ",";
            // The IP shown in each row is prefixed with the localized label and a space.
            sessionDatas.get(i).setIp(getString(R.string.ip_address).concat(" ") + sessionDatas.get(i).getIp());
            // A case-insensitive token match flags the row for the session on this device.
            if(sessionDatas.get(i).getTkn().equalsIgnoreCase(currentSession)){
                sessionDatas.get(i).setCurrentSession(true);
                sessionDatas.set(i,sessionDatas.get(i));
            }
        }

        // drop the trailing comma
        if(sessionTokens != null && sessionTokens.length() > 0){
            // An empty session list leaves the string empty, so nothing is trimmed.
            if(sessionTokens.contains(",")){
                sessionTokens = sessionTokens.substring(0, sessionTokens.length() - 1);
            }
        }

        hideLoading();
        adapter.addSessions(sessionDatas, this);
    }

    @Override
    public void onSessionClicked(SessionData sessionData) {
        showLoading();
        AnalyticsHelper.logEvent(this, null, "Delete Single Session Button", "clicked", "Session Screen");
        // A null token string makes the view model use only this session's token.
        viewModel.doSessionLogout(sessionData, null);
    }

    @Override
    public void onSessionRevoked(SessionData sessionData) {
        hideLoading();
        // Ending another device's session keeps the user signed in, so only its row is removed.
        adapter.removeSession(sessionData);
    }

    @Override
    public void onSessionTerminated(SessionData sessionData) {
        hideLoading();
        // The session on this device has ended, so the user is logged out of the app.
        logoutUser();
    }

    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.please_try_again));
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreen(this, "Sessions Screen");
    }
}

/*
 * Shows a maintenance screen with two exits. The secondary button restarts the app at the splash
 * screen in a fresh task, and the primary button only closes this screen. The message text is
 * first set to the no-internet string when offline, then replaced by a remote-config message when
 * that config forces it, so the remote message wins when both apply. As the MaintenanceCallback
 * for its view model, success opens the splash screen, and an error hides the progress bar and
 * reveals the secondary button.
 */
package in.gov.norbelix.negd.g2c.ui.base.undermaintenance_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.splash_screen.SplashActivity;

import app.databinding.ProgressActionBinding;
import app.ui.maintenance.MaintenanceCallback;
import app.util.AnalyticsHelper;

import org.json.JSONObject;

public class UnderMaintenanceActivity extends BaseActivity<ProgressActionBinding, UnderMaintenanceViewModel> implements MaintenanceCallback {
    public UnderMaintenanceViewModel mPhoneViewModel;
    public ProgressActionBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getViewDataBinding();
        // The view model reports back through this navigator, so it must be set before any request
        // can call onMaintenanceDone or onMaintenanceError.
        mPhoneViewModel.setNavigator(this);

        mBinding.secondaryButton.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(this, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so the splash
                // screen starts on an empty back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } catch (Exception ignored) {
            }
        });

        mBinding.primaryButton.setOnClickListener(v -> finish());


        if (!isNetworkConnected()) {
            mBinding.messageText.setText(getString(R.string.no_internet));
        }
        try {
            // Remote config may force a custom maintenance message
            JSONObject msgObj = new JSONObject(remoteConfig.encrypt("downtime_dialog_Intl"));
            // The value is compared as a string, so both a JSON boolean true and the text "true"
            // in any case count. Bad JSON or a missing maintenance_force_message ends in the
            // ignored catch and leaves the earlier text.
            if (msgObj.has("maintenance_force")) {
                if (msgObj.get("maintenance_force").toString().equalsIgnoreCase("true")) {
                    String msg = msgObj.get("maintenance_force_message").toString();
                    mBinding.messageText.setText(msg);
                }
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Under Maintenance Screen");
    }

    @Override
    public void onMaintenanceDone() {
        // Unlike the secondary button, this start sets no task flags, so activities below this one
        // stay on the back stack.
        startActivity(new Intent(this, SplashActivity.class));
        this.finish();
    }

    @Override
    public void onMaintenanceError(ANError anError) {
        // After a failed init request, the spinner is swapped for the secondary button so the user
        // can restart from the splash screen.
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.secondaryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_under_maintenance;
    }

    @Override
    public UnderMaintenanceViewModel getViewModel() {
        return mPhoneViewModel;
    }
}

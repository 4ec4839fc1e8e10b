package in.gov.norbelix.negd.g2c.ui.base.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.update_gcm.UpdateGCMRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_gcm.UpdateGCMResponse;

import app.util.ErrorLogger;
import app.util.JsonLoader;
import app.util.Logger;

/**
 * Sends a new push token (input "token") to the backend (doUpdateGCM) with the user's mobile
 * number. It goes through the app's data manager, which the app creates when its first screen is
 * injected; while there is none yet (the process was started for a push only), or when the call
 * fails, the work is retried later.
 */
public class UpdateGCMWorker extends Worker {

    public UpdateGCMWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String token = getInputData().getString("token");
        if (token == null || token.isEmpty()) {
            return Result.failure();
        }
        AppDataManager dataManager = AppDataManager.appDataManager;
        if (dataManager == null) {
            return Result.retry();
        }
        try {
            UpdateGCMRequest request = new UpdateGCMRequest();
            request.init(getApplicationContext(), dataManager);
            request.setGCMid(token);
            request.setMNO(dataManager.getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
            String json = dataManager.doUpdateGCM(request).blockingGet();
            UpdateGCMResponse response = JsonLoader.fetchJsonForMode(json, UpdateGCMResponse.class, getApplicationContext(), 0);
            if (response == null) {
                return Result.retry();
            }
            Logger.debug("UpdateGCMWorker", "Token sent: " + response.getRc() + " " + response.getRd());
            return Result.success();
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return Result.retry();
        }
    }
}

/*
 * Holds the texts of one device's detail screen and the actions behind its rows. setDevice must
 * run before any click: it stores the device and both callbacks and copies each DeviceData text
 * into an observable field, turning null into an empty string so the layout never binds null. The
 * click handlers build intents from those fields and start them through open, which shows a no-app
 * message when nothing can handle them. nextBtnClick ends the screen with RESULT_OK and an intent
 * that the device list passes on unchanged.
 */
package in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.device_detail_screen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.jp.AppData;
import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import app.util.AnalyticsHelper;
import app.util.scheduler.SchedulerProvider;

import java.util.Locale;

/**
 * Life certificate, step 2: one device's details. The fields feed the screen's texts; the clicks
 * write to the device maker's support, open the user manual or the store page of the device's RD
 * service app, and "next" returns the choice (TYPE_SELECTED, e.g. MORPHO_SELECTED, with the page's
 * SUCCESS_CALLBACK and FAILURE_CALLBACK) to the device list.
 */
public class DeviceInfoViewModel extends BaseViewModel<Object> {

    /**
     * Each field starts empty and keeps that value until setDevice fills it.
     */
    public final ObservableField<String> img = new ObservableField<>("");
    public final ObservableField<String> observableFieldname = new ObservableField<>("");
    public final ObservableField<String> appHeading = new ObservableField<>("");
    public final ObservableField<String> appDesc = new ObservableField<>("");
    public final ObservableField<String> helpHeading = new ObservableField<>("");
    public final ObservableField<String> helpDesc = new ObservableField<>("");
    public final ObservableField<String> regDevHeading = new ObservableField<>("");
    public final ObservableField<String> regDevDesc = new ObservableField<>("");
    public final ObservableField<String> note = new ObservableField<>("");
    public final ObservableField<String> observableFieldemail = new ObservableField<>("");
    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> userManual = new ObservableField<>("");

    /**
     * Stays null until setDevice runs; clickRdServiceApp and nextBtnClick treat null as nothing to
     * act on.
     */
    public DeviceData device;
    /**
     * Never null, since setDevice maps null to an empty string; returned as SUCCESS_CALLBACK and
     * FAILURE_CALLBACK.
     */
    public String successCallback = "";
    public String failureCallback = "";

    public DeviceInfoViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setDevice(DeviceData device, String successCallback, String failureCallback) {
        this.device = device;
        this.successCallback = successCallback == null ? "" : successCallback;
        this.failureCallback = failureCallback == null ? "" : failureCallback;
        img.set(valueOf(device.getImg()));
        observableFieldname.set(valueOf(device.getName()));
        appHeading.set(valueOf(device.getAppHeading()));
        appDesc.set(valueOf(device.getAppDesc()));
        helpHeading.set(valueOf(device.getHelpHeading()));
        helpDesc.set(valueOf(device.getHelpDesc()));
        regDevHeading.set(valueOf(device.getRegDevHeading()));
        regDevDesc.set(valueOf(device.getRegDevDesc()));
        note.set(valueOf(device.getNote()));
        observableFieldemail.set(valueOf(device.getEmail()));
        phone.set(valueOf(device.getPhone()));
        userManual.set(valueOf(device.getUserManual()));
    }

    private static String valueOf(String value) {
        return value == null ? "" : value;
    }

    /**
     * Only ActivityNotFoundException is caught, the case where no installed app accepts the
     * intent; any other error from startActivity passes up to the caller.
     */
    private void open(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AnalyticsHelper.showMessage(context, context.getString(R.string.no_app_found));
        }
    }

    public void clickUserManual() {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(userManual.get())));
    }

    public void clickEmailLayout() {
        // Uri.fromParts encodes the address as the scheme-specific part of a mailto URI, so
        // characters in it need no hand escaping.
        open(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", observableFieldemail.get(), null)));
    }

    public void clickPhoneLayout() {
        open(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone.get(), null)));
    }

    /** The RD service app of the device: opened when installed, else its store page. */
    public void clickRdServiceApp() {
        if (device == null || device.getApps().isEmpty()) {
            return;
        }
        // Only the first app of the list is used, even when the device names several.
        AppData app = device.getApps().get(0);
        // Returns null when the package is not installed or has no launcher activity, which sends
        // the user to the store page instead.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(app.getPkgName());
        if (launch != null) {
            open(launch);
        } else {
            // A market URI needs a store app to handle it; if none is installed, open shows the
            // no-app message.
            open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPkgName())));
        }
    }

    public void nextBtnClick() {
        if (device == null || device.getType() == null || device.getType().isEmpty()) {
            AnalyticsHelper.showMessage(context, context.getString(R.string.please_try_again));
            return;
        }
        Intent result = new Intent();
        // Locale.ROOT keeps the key independent of the phone's language; for example, type
        // "morpho" gives the key MORPHO_SELECTED with the value true.
        result.putExtra(device.getType().toUpperCase(Locale.ROOT) + "_SELECTED", true);
        result.putExtra("SUCCESS_CALLBACK", successCallback);
        result.putExtra("FAILURE_CALLBACK", failureCallback);
        Activity activity = (Activity) context;
        // The device list receives this result in onActivityResult under REQUEST_DEVICE and
        // returns it unchanged to its own caller.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}

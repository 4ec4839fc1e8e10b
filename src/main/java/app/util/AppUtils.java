package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.OccupList;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.PdData;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.QualList;
import in.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINRequest;
import in.gov.norbelix.negd.g2c.data.model.api.verify_mpin.VerifyMPINResponse;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomTextView;

import java.lang.reflect.Field;

/**
 * Small helpers shared by the screens: state, gender, qualification and occupation names, the
 * "a|b" retry strings, rating figures and smileys, and the set-MPIN dialog.
 */
public final class AppUtils {

    private static final String TAG = "AppUtils";

    /** The state id that stands for the central government rather than a state. */
    private static final String CENTRAL_STATE_ID = "99";

    private AppUtils() {
    }

    // ---------------------------------------------------------------------------------------
    // Names
    // ---------------------------------------------------------------------------------------

    /**
     * The state's name from R.array.states_spinner_label, found by its id in
     * R.array.state_spinner_ids; "" for an unknown or null id.
     */
    public static String getStateNameById(Context context, String stateId) {
        if (stateId == null) {
            return "";
        }
        String[] names = context.getResources().getStringArray(R.array.states_spinner_label);
        String[] ids = context.getResources().getStringArray(R.array.state_spinner_ids);
        for (int i = 0; i < ids.length && i < names.length; i++) {
            if (ids[i].equalsIgnoreCase(stateId.trim())) {
                return names[i];
            }
        }
        if (CENTRAL_STATE_ID.equals(stateId.trim())) {
            return "Central";
        }
        return "";
    }

    /** The label for a gender code: M, F or T (any case); "" for anything else. */
    public static String genderToLabel(String genderCode, Context context) {
        if (genderCode == null) {
            return "";
        }
        switch (genderCode.trim().toUpperCase()) {
            case "M":
                return context.getString(R.string.gender_male);
            case "F":
                return context.getString(R.string.gender_female);
            case "T":
                return context.getString(R.string.gender_transgender);
            default:
                return "";
        }
    }

    /** The code (M, F or T) for a gender label as genderToLabel gives it; "" for anything else. */
    public static String labelToGenderCode(String label, Context context) {
        if (label == null) {
            return "";
        }
        String value = label.trim();
        if (value.equalsIgnoreCase(context.getString(R.string.gender_male))) {
            return "M";
        } else if (value.equalsIgnoreCase(context.getString(R.string.gender_female))) {
            return "F";
        } else if (value.equalsIgnoreCase(context.getString(R.string.gender_transgender))) {
            return "T";
        }
        return "";
    }

    /**
     * The qualification name for an id, from the master lists kept under PREF_FIELDS_MASTER. With
     * no lists saved yet, or an id they do not hold, the value itself is returned, so a name that
     * is already a name is shown as it is.
     */
    public static String getQualificationName(String qualificationId, DataManager dataManager) {
        if (qualificationId == null) {
            return "";
        }
        PdData master = readFieldsMaster(dataManager);
        if (master != null && master.getQualList() != null) {
            for (QualList item : master.getQualList()) {
                if (qualificationId.equalsIgnoreCase(item.getQualId())) {
                    return item.getQualName();
                }
            }
        }
        return qualificationId;
    }

    /** The occupation name for an id, in the way of getQualificationName. */
    public static String getOccupationName(String occupationId, DataManager dataManager) {
        if (occupationId == null) {
            return "";
        }
        PdData master = readFieldsMaster(dataManager);
        if (master != null && master.getOccuList() != null) {
            for (OccupList item : master.getOccuList()) {
                if (occupationId.equalsIgnoreCase(item.getOccuId())) {
                    return item.getOccuName();
                }
            }
        }
        return occupationId;
    }

    private static PdData readFieldsMaster(DataManager dataManager) {
        String json = dataManager.getStringPreference(AppPreferencesHelper.PREF_FIELDS_MASTER, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, PdData.class);
        } catch (RuntimeException e) {
            Logger.error(e, "Unreadable fields master", TAG);
            return null;
        }
    }

    /**
     * The value of the static int field with that name in the given class (an R class, for
     * example), or 0 when it has none.
     */
    public static int getStaticIntField(String name, Class<?> type) {
        try {
            Field field = type.getField(name);
            return field.getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            Logger.debug(TAG, "No int field " + name + " in " + type.getName());
            return 0;
        }
    }

    /** Writes the value to the log under the screen's name. */
    public static void echoValue(Context context, String value) {
        Logger.debug(context.getClass().getSimpleName(), "value: " + value);
    }

    // ---------------------------------------------------------------------------------------
    // "a|b" strings
    // ---------------------------------------------------------------------------------------

    /** The part before the first '|', or the whole text when it has none. */
    public static String getPrefixBeforePipe(String value) {
        int pipe = value.indexOf('|');
        return pipe < 0 ? value.trim() : value.substring(0, pipe).trim();
    }

    /** The part after the first '|', or the whole text when it has none. */
    public static String getSuffixAfterPipe(String value) {
        int pipe = value.indexOf('|');
        return pipe < 0 ? value.trim() : value.substring(pipe + 1).trim();
    }

    // ---------------------------------------------------------------------------------------
    // Ratings
    // ---------------------------------------------------------------------------------------

    /** The largest of five counts given as decimal text. */
    public static int maxOfFiveInts(String first, String second, String third, String fourth, String fifth) {
        int max = Integer.parseInt(first.trim());
        for (String value : new String[]{second, third, fourth, fifth}) {
            max = Math.max(max, Integer.parseInt(value.trim()));
        }
        return max;
    }

    /** value as a whole percentage of total, e.g. 3 of 4 gives 75; 0 when total is not positive. */
    public static int percentage(int value, int total) {
        if (total <= 0) {
            return 0;
        }
        return (int) ((value * 100L) / total);
    }

    /**
     * Shows the smiley for a star rating (1 to 5, a part star counting as the next one up) and
     * returns the rating the bar should show: the given one, but at least 1 and at most 5.
     */
    public static float setRatingImage(AppCompatImageView imageView, float rating) {
        float shown = Math.max(1f, Math.min(5f, rating));
        int level = (int) Math.ceil(shown);
        int drawable;
        switch (level) {
            case 1:
                drawable = R.drawable.rating_smiley_1;
                break;
            case 2:
                drawable = R.drawable.rating_smiley_2;
                break;
            case 3:
                drawable = R.drawable.rating_smiley_3;
                break;
            case 4:
                drawable = R.drawable.rating_smiley_4;
                break;
            default:
                drawable = R.drawable.rating_smiley_5;
                break;
        }
        if (imageView != null) {
            imageView.setImageResource(drawable);
        }
        return shown;
    }

    // ---------------------------------------------------------------------------------------
    // Set-MPIN dialog
    // ---------------------------------------------------------------------------------------

    /**
     * Asks the user to set an MPIN (entered twice) and sends it with doSetMpin. On success the
     * preference PREF_USER_MPIN_SET becomes "true" and the dialog closes; a refused MPIN shows the
     * server's message under the first field. With cancelable false the dialog has no close button
     * and ignores back. message, when not empty, replaces the subtitle; source names the screen
     * that asked, for the usage log.
     */
    public static void showMpinDialog(final Activity activity, boolean cancelable, final String source,
                                      String message, final DataManager dataManager,
                                      final BaseViewModel<?> viewModel) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_set_mpin, null);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);

        CustomTextView subtitle = view.findViewById(R.id.textView30);
        if (message != null && message.length() > 0) {
            subtitle.setText(message);
        }
        final CustomEditTextView enterMpin = view.findViewById(R.id.etEnterMpin);
        final CustomEditTextView confirmMpin = view.findViewById(R.id.etConfirmMpin);
        AppCompatImageView close = view.findViewById(R.id.close_img);
        close.setVisibility(cancelable ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dialog.dismiss());

        final AppCompatButton setButton = view.findViewById(R.id.btnSetMpin);
        setButton.setOnClickListener(v -> {
            String mpin = enterMpin.getEditText();
            String confirmation = confirmMpin.getEditText();
            InputValidationResult result = AnalyticsHelper.validateMpin(activity, mpin);
            if (!result.isValid()) {
                enterMpin.setEditTextError(result.getErrorMessage());
                return;
            }
            if (!mpin.equals(confirmation)) {
                confirmMpin.setEditTextError(activity.getString(R.string.mpin_dialog_mismatch));
                return;
            }
            setButton.setEnabled(false);
            VerifyMPINRequest request = new VerifyMPINRequest();
            request.init(activity, dataManager);
            request.setMPIN(MpinEncryptor.encode(mpin));
            viewModel.getCompositeDisposable().add(dataManager.doSetMpin(request)
                    .subscribeOn(viewModel.getSchedulerProvider().io())
                    .observeOn(viewModel.getSchedulerProvider().ui())
                    .subscribe(json -> {
                        setButton.setEnabled(true);
                        VerifyMPINResponse response = JsonLoader.fetchJsonForMode(json, VerifyMPINResponse.class, activity, 0);
                        if (response != null && response.getRc() != null
                                && (response.getRc().equalsIgnoreCase("00") || response.getRc().equalsIgnoreCase("OTP0000"))) {
                            dataManager.writeStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "true");
                            AnalyticsHelper.trackEvent(activity, null, "Set MPIN", "success", source);
                            dialog.dismiss();
                            AnalyticsHelper.showToast(activity, activity.getString(R.string.mpin_dialog_done));
                        } else if (response != null && response.getRd() != null) {
                            enterMpin.setEditTextError(response.getRd());
                        } else {
                            enterMpin.setEditTextError(activity.getString(R.string.try_again_error));
                        }
                    }, throwable -> {
                        setButton.setEnabled(true);
                        Logger.error(throwable, "Set MPIN failed", TAG);
                        enterMpin.setEditTextError(activity.getString(R.string.try_again_error));
                    }));
        });
        dialog.show();
    }
}

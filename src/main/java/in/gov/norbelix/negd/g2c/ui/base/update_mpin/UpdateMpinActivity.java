/*
 * Collects a new MPIN and its confirmation, validates both, and sends the encoded MPIN with
 * recovery details taken from the launching intent to UpdateMpinViewModel. The view model's submit
 * handler calls validateAndSubmit, which calls submitMpin, which calls doUpdateMPIN. The view
 * model answers through showError, navigateBack, showDialog and onMpinUpdated. The "rectype" extra
 * decides the payload: "email" is sent as "emailotp", and "secques" adds one question and answer
 * pair read from further extras. readIntentExtras runs in onCreate, so the fields submitMpin sends
 * are filled before any submit.
 */
package in.gov.norbelix.negd.g2c.ui.base.update_mpin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.data.model.api.update_mpin.QuestionListModel;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView;

import app.databinding.UpdateMpinBinding;
import app.di.updatempin.UpdateMpinView;
import app.util.AnalyticsHelper;
import app.util.InputValidationResult;
import app.util.MpinEncryptor;
import app.util.Sha256Hasher;
import app.util.TypedCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class  UpdateMpinActivity extends BaseActivity<UpdateMpinBinding, UpdateMpinViewModel> implements UpdateMpinView {
    public UpdateMpinViewModel mMpinViewModel;
    public TypedCipher cipher;
    public UpdateMpinBinding mBinding;
    /**
     * Each field is filled from an intent extra and is null when that extra is absent. submitMpin
     * may also rewrite recType.
     */
    public String  mobileNumber, recType, ort, email;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before the view model can call back into this screen.
        mMpinViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        readIntentExtras();

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Update MPIN Screen");
    }

    @Override
    public void onMpinUpdated() {
        finish();
    }

    /**
     * This only clears loading. The view model calls it just before showing the logout dialog.
     */
    @Override
    public void navigateBack() {
        hideLoading();
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        mobileNumber = intent.getStringExtra("mobileNumberStr");
        intent.getStringExtra("amno");
        intent.getStringExtra("email");
        recType = intent.getStringExtra("rectype");
        ort = intent.getStringExtra("ort");
        email = intent.getStringExtra("email");
        intent.getStringExtra("ccode");
    }

    /**
     * Called only after validation has passed and loading is shown. The question list stays empty
     * unless recType is "secques", and an empty list is left off the request by the view model.
     */
    public void submitMpin() {
        String passwordHash = "";
        new Sha256Hasher();
        List<QuestionListModel> questionList = new ArrayList<>();
        QuestionListModel questionListModel = new QuestionListModel();
        new HashMap<>();
        if (recType != null) {
            // The field itself is rewritten. A repeat submit still sends "emailotp", because that
            // value matches neither branch.
            if (recType.equalsIgnoreCase("email")) recType = "emailotp";
            else if (recType.equalsIgnoreCase("secques")) {

                String ans1 = getIntent().getStringExtra("ans1");
                // The answer is lowercased before sending, for example "Blue" becomes "blue". A
                // null or empty answer passes through unchanged.
                if (ans1 != null && !ans1.isEmpty()) ans1 = ans1.toLowerCase();
                String ques1 = getIntent().getStringExtra("ques1");

                questionListModel.setAns(ans1);
                questionListModel.setQuesId(ques1);
                // Exactly one question and answer pair is sent, at index 0.
                questionList.add(0, questionListModel);
            }
        }
        // Only the first MPIN field is encoded. The confirmation field is used only for the
        // equality check in validateAndSubmit.
        passwordHash = MpinEncryptor.encode(mBinding.mpinInput.getEditText());
        mMpinViewModel.doUpdateMPIN(mobileNumber, this,
                recType,
                passwordHash,
                questionList,
                ort,
                email);

    }


    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_mpin;
    }

    @Override
    public UpdateMpinViewModel getViewModel() {
        return mMpinViewModel;
    }

    /**
     * Puts the message in the given field's own error slot rather than in a toast.
     */
    public final void showFieldError(String msg, in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomEditTextView inputEditText) {
        inputEditText.setEditTextError(msg);
    }

    @Override
    public void showError(String msg) {
        hideLoading();
    }

    @Override
    public void validateAndSubmit() {
        // Both fields are validated before any branch so that every error can be shown in one
        // pass.
        AnalyticsHelper.trackEvent(this, null, "Submit Button", "clicked", "Update Mpin Screen");
        InputValidationResult validateConfirm = AnalyticsHelper.validateMpin(this, mBinding.confirmMpinInput.getEditText());
        InputValidationResult validateMpin = AnalyticsHelper.validateMpin(this, mBinding.mpinInput.getEditText());
        // The keyboard hides once both fields hold four characters, even if they differ or fail
        // validation.
        if (mBinding.confirmMpinInput.getEditText().length() == 4 && mBinding.mpinInput.getEditText().length() == 4) {
            hideKeyboard();
        }
        // Submitting needs a case-insensitive match plus both validations. For example, "1234" and
        // "1234" both valid submits, while "1234" against "1243" gives the mismatch toast.
        if (mBinding.confirmMpinInput.getEditText().equalsIgnoreCase(mBinding.mpinInput.getEditText()) && validateConfirm.isValid() && validateMpin.isValid()) {
            showLoading();
            submitMpin();
        } else {
            // Each failed check reports on its own, so a mismatch toast and field errors can
            // appear together.
            if (!mBinding.confirmMpinInput.getEditText().equalsIgnoreCase(mBinding.mpinInput.getEditText())) {
                showToast("MPIN and Confirm MPIN does not match");
            }
            if (!validateConfirm.isValid())
                showFieldError(validateConfirm.getErrorMessage(), mBinding.confirmMpinInput);
            if (!validateMpin.isValid())
                showFieldError(validateMpin.getErrorMessage(), mBinding.mpinInput);

        }

    }

    @Override
    public void showDialog(String msg, String key) {
        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_info);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            dialog.show();
            AppCompatTextView dialogTxt = dialog.findViewById(R.id.dialogTxt);
            dialogTxt.setText(msg);
            CustomButtonView btnOk = dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(v -> {
                dialog.cancel();
                if (key.equalsIgnoreCase("finish"))
                    finish();
                else if (key.equalsIgnoreCase("logout_user")) {
                    logoutUser();
                }
            });
        } catch (Exception ignored) {

        }
    }
}

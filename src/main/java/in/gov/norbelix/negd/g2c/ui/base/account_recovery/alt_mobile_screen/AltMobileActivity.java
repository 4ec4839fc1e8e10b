/*
 * Screen where the user types a ten-digit alternate mobile number and asks for an OTP to be sent
 * to it. The submit click checks the length and the network, stores the number in mMobileNumber
 * and calls AltMobileViewModel.sendOtp; with rc OTP0000 the view model calls navigateToOtp, which
 * opens AltMobileOtpActivity for a result. When that screen returns, onActivityResult forwards the
 * number, or an empty string if it was not verified, to this screen's own caller. The
 * fromAccountRecovery extra decides whether that result is RESULT_OK with a verifyMpin action or
 * code 2.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.alt_mobile_otp_screen.AltMobileOtpActivity;

import app.databinding.AltMobileScreenBinding;
import app.accountrecovery.altmobile.AltMobileNavigator;
import app.util.ValidationConstants;
import app.util.AnalyticsHelper;

public class AltMobileActivity extends BaseActivity<AltMobileScreenBinding, AltMobileViewModel> implements AltMobileNavigator {

   public AltMobileScreenBinding mActivityAltMobileBinding;
    public AltMobileViewModel mAltMobileActivityViewModel;
    public String mMobileNumber;


    @Override
    public int getBindingVariable() {
        // Binding variable id for the view model
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alt_mobile;
    }

    @Override
    public AltMobileViewModel getViewModel() {
        return mAltMobileActivityViewModel;
    }

    @Override
    public void navigateToOtp() {
        hideLoading();
        Intent intent = new Intent(AltMobileActivity.this, AltMobileOtpActivity.class);
        // mMobileNumber was captured in validateAndSendOtp before the input was cleared, so it
        // still holds the number the OTP went to.
        intent.putExtra("mobile", mMobileNumber);
        // ValidationConstants.versionCode is the request code; onActivityResult only handles
        // results carrying this same value.
        startActivityForResult(intent, ValidationConstants.versionCode);
    }




    @Override
    public void onSuccess() {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code is accepted here; when the OTP screen's back button just calls finish,
        // data is null and altMob stays empty.
        if (requestCode == ValidationConstants.versionCode) {

            String altMob = "";
            if(data != null){
                String verify = data.getStringExtra("ALT_NUM_VERIFY");

                if ("true".equalsIgnoreCase(verify)) {
                    // Appending "" turns a null mMobileNumber into the text "null".
                    altMob = mMobileNumber + "";
                }
            }

            // Example: fromAccountRecovery="TRUE" matches ignoring case and returns RESULT_OK with
            // action verifyMpin; a missing extra takes the else branch with result code 2.
            String recovery = getIntent().getStringExtra("fromAccountRecovery");
            if(recovery != null && recovery.equalsIgnoreCase("true")) {
                Intent intent = new Intent();
                intent.putExtra("action","verifyMpin");
                intent.putExtra("ALT_NUM", altMob);
                setResult(RESULT_OK, intent);
                finish();
            }else{
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ALT_NUM", altMob);
                setResult(2, returnIntent);
                finish();
            }

        }


    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityAltMobileBinding = getViewDataBinding();
        mActivityAltMobileBinding.setAltMobileViewModel(mAltMobileActivityViewModel);
        mAltMobileActivityViewModel.setNavigator(this);

        // Shows the caller-supplied titletext extra; a missing extra leaves the view empty, since
        // TextView.setText(null) shows no text.
        mActivityAltMobileBinding.textError.setText(getIntent().getStringExtra("titletext"));

        mActivityAltMobileBinding.imageLogo.setOnClickListener((View view) -> finish());

        mActivityAltMobileBinding.buttonSubmit.setOnClickListener((View view) -> {

            AnalyticsHelper.trackEvent(AltMobileActivity.this, null, "Send OTP Clicked", "clicked", "Alternate Mobile Set Screen");

            validateAndSendOtp();
        });

    }

    /**
     * Checks run in order, length exactly 10 and then the network, so a nine-digit entry shows the
     * wrong-number toast and sends nothing.
     */
    public final void validateAndSendOtp() {
        if (mActivityAltMobileBinding.editMobile.getEditText().length() == 10) {
            if (isNetworkConnected()) {
                mMobileNumber = mActivityAltMobileBinding.editMobile.getEditText();
                showLoading();
                if (isNetworkConnected()) {
                    mAltMobileActivityViewModel.sendOtp(mActivityAltMobileBinding.editMobile.getEditText());
                    // The field is cleared right after the request is handed off, so from here the
                    // number lives only in mMobileNumber.
                    mActivityAltMobileBinding.editMobile.setEditText("");
                } else
                    showToast(getString(R.string.no_internet));
            } else
                showToast(getString(R.string.please_check_network_and_try_again));


        } else {
            showToast(getString(R.string.please_complete_enter_correct_mob_num));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsHelper.trackScreen(AltMobileActivity.this, "Alternate Mobile Set Screen");
    }


    @Override
    public void onError() {
        hideLoading();

        showToast(getString(R.string.please_try_again));

    }


    }

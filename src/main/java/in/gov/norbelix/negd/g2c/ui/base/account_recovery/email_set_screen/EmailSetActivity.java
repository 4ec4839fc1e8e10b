/*
 * Collects an email address, checks it, and hands it back to the activity that launched this
 * screen as the "EMAIL" result extra. The screen title comes from the "titletext" intent extra.
 * When the "fromAccountRecovery" extra equals "true" (any case), the next button logs an analytics
 * event and returns RESULT_OK with action "verifyMpin". Otherwise it returns result code 1 with
 * only the email. The view model holds no logic of its own.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.email_set_screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;

import app.databinding.EmailSetBinding;
import app.util.AnalyticsHelper;

public class EmailSetActivity extends BaseActivity<EmailSetBinding, EmailSetViewModel>  {

    public EmailSetBinding binding;
    @Inject
    public EmailSetViewModel viewModel;

    /**
     * Shows the same toast for empty and for malformed input, and returns false in both cases so
     * the next-button handler leaves the screen open.
     */
    public final boolean validateEmail()
    {
        boolean validated = true;
        if(binding.emailInput.getEditText().isEmpty())
        {
            showToast(getString(R.string.enter_correct_email));
            validated = false;

        }
        else if(!AnalyticsHelper.isValidEmail(binding.emailInput.getEditText()))
        {
            showToast(getString(R.string.enter_correct_email));
            validated = false;
        }

        return validated;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_set;
    }

    @Override
    public EmailSetViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        binding.titleText.setText(getIntent().getStringExtra("titletext"));

        binding.backButton.setOnClickListener(v -> finish());

        binding.nextButton.setOnClickListener(view -> {
            if(validateEmail()){
                String fromAccountRecovery = getIntent().getStringExtra("fromAccountRecovery");
                // The null check comes first, so a launch without this extra takes the plain
                // branch instead of throwing.
                if(fromAccountRecovery !=null && fromAccountRecovery.equalsIgnoreCase("true"))
                {
                    AnalyticsHelper.trackEvent(this, null, "Set Email Clicked", "clicked", "Set Email Screen");
                    Intent returnIntent = new Intent();
                    // Concatenating with "" turns the input value into a String for the extra.
                    returnIntent.putExtra("EMAIL", ""+binding.emailInput.getEditText());
                    returnIntent.putExtra("action", "verifyMpin");
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
                else
                {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("EMAIL", ""+binding.emailInput.getEditText());
                    // Result code 1 differs from RESULT_OK (-1), so the caller can tell this path
                    // from the account-recovery path by its code alone.
                    setResult(1,returnIntent);
                    finish();
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen logs another screen view.
        AnalyticsHelper.trackScreen(this, "Set Email Screen");
    }
}

/*
 * Lets the user email support either about the app or about a chosen department, and hands each
 * message to an external mail app through an ACTION_SENDTO mailto intent. The view model forwards
 * button events to the navigator methods here. showDepartmentPicker opens a department dialog, and
 * its onOptionSelected stores that department's address string in supportEmails.
 * submitDepartmentFeedback then uses the app-wide support address from preferences when that
 * string is empty, mails a single address directly, or parses a multi-address string into
 * byOptions and shows a sheet whose onItemSelected sends the mail. feedbackType, set by the two
 * show methods, gates sendAppFeedback.
 */
package in.gov.norbelix.negd.g2c.ui.base.email_support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;

import app.databinding.EmailSupportBinding;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.support.contact.ContactUsBean;
import app.di.emailsupport.EmailSupportView;
import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;

import java.util.ArrayList;
import java.util.List;

public class EmailSupportActivity extends BaseActivity<EmailSupportBinding, EmailSupportViewModel> implements EmailSupportView, DialogBottomSheetViewModel.OnOptionSelectedListener, BottomSheetItemViewModel.BottomSheetItemListener {

    public TypedCipher helper;
    public EmailSupportViewModel mEmailSupportViewModel;

    /**
     * Tags compared case-insensitively with feedbackType; only appFeedbackType is ever checked, in
     * sendAppFeedback.
     */
    public String appFeedbackType = "appfd", departmentFeedbackType = "departmentfd";
    /**
     * Null until showAppFeedback or showDepartmentFeedback runs, so sendAppFeedback does nothing
     * before the app-feedback section has been shown.
     */
    public String feedbackType;
    public EmailSupportBinding emailSupportBinding;
    /**
     * Raw address string of the selected department, taken from the picked item's category id;
     * empty means no department was chosen or the chosen one has no address.
     */
    public String supportEmails = "";
    /**
     * Rebuilt by sendEmailOrShowOptions just before the sheet opens; onItemSelected indexes it by
     * sheet position, so its order must match the order of the sheet's rows.
     */
    public List<BottomSheetItemOption> byOptions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model calls back through the navigator, so it must be set before any bound
        // click can reach the view model.
        mEmailSupportViewModel.setNavigator(this);
        emailSupportBinding = getViewDataBinding();
        emailSupportBinding.appbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailSupportActivity.this.finish();
            }
        });
        emailSupportBinding.appbar.titleText.setText(R.string.help_email_help);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.logScreenView(this, "Email Support Screen");
    }

    @Override
    public EmailSupportViewModel getViewModel() {
        return mEmailSupportViewModel;
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_support;
    }

    /**
     * Sends to the address picked from the option sheet and puts the app-wide support address from
     * preferences in CC, or an empty string if that preference is unset. position must index
     * byOptions, which sendEmailOrShowOptions filled before it opened the sheet.
     */
    @Override
    public void onItemSelected(int position, BottomSheetItemOption option, int contentType) {

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{byOptions.get(position).getKey()});
        intent.putExtra(Intent.EXTRA_CC, new String[]{mEmailSupportViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, "")});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Customer Support");
        // The mail app is started only if some app can handle mailto; otherwise the tap has no
        // visible effect.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }

    }

    /**
     * byOptions must already be filled, because the sheet is built from it; the user's choice
     * comes back through onItemSelected.
     */
    public final void showOptionSheet() {
        BottomSheetFragment filterSubSectionBottomSheetFragment = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), byOptions);
        filterSubSectionBottomSheetFragment.setListener(this::onItemSelected);
        filterSubSectionBottomSheetFragment.show(getSupportFragmentManager(), "PHONE");
    }

    @Override
    public void showDepartmentPicker() {
        // The picked department arrives in onOptionSelected, which sets supportEmails and shows
        // the primary button.
        DialogBottomSheetFragment cardSelectBottomSheetFragment = DialogBottomSheetFragment.newInstance(getString(R.string.choose_department), "Department");
        cardSelectBottomSheetFragment.setSelectionListener((DialogBottomSheetViewModel.OnOptionSelectedListener) this::onOptionSelected);
        cardSelectBottomSheetFragment.show(getSupportFragmentManager(), "Department");
    }

    /**
     * Hides the primary button until a department is picked, because submitDepartmentFeedback
     * relies on the supportEmails value that onOptionSelected sets.
     */
    @Override
    public void showDepartmentFeedback() {
        feedbackType = departmentFeedbackType;
        emailSupportBinding.firstLayout.setVisibility(View.VISIBLE);
        emailSupportBinding.secondLayout.setVisibility(View.GONE);
        emailSupportBinding.primaryButton.setVisibility(View.GONE);
        emailSupportBinding.contentLayout.setVisibility(View.GONE);

    }

    @Override
    public void showAppFeedback() {
        feedbackType = appFeedbackType;
        emailSupportBinding.secondLayout.setVisibility(View.VISIBLE);
        emailSupportBinding.firstLayout.setVisibility(View.GONE);
        // Clears the department name that onOptionSelected wrote into footerText.
        emailSupportBinding.footerText.setText("");
        emailSupportBinding.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void submitDepartmentFeedback() {
        // An empty supportEmails falls back to the app-wide support address from preferences;
        // otherwise the department's own addresses are used.
        if (supportEmails.equalsIgnoreCase("")) {
            AnalyticsHelper.logEvent(this, null, "Department Email Feedback Button", "clicked", "Email Support Screen");
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mEmailSupportViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, "")});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Customer Support");
            if (intent.resolveActivity(getPackageManager()) != null)
                startActivity(intent);
        } else {
            sendEmailOrShowOptions();
        }
    }

    @Override
    public void sendAppFeedback() {

        AnalyticsHelper.logEvent(this, null, "Email Feedback Button", "clicked", "Email Support Screen");
        // equalsIgnoreCase returns false for a null feedbackType, so this only sends after
        // showAppFeedback has run.
        if (appFeedbackType.equalsIgnoreCase(feedbackType)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mEmailSupportViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, "")});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Customer Support");
            if (intent.resolveActivity(getPackageManager()) != null)
                startActivity(intent);
        }
    }

    /**
     * Example: for "Tax#a@x,b@x|c@x", splitting on '|' gives two groups. The first splits on '#'
     * into a label and "a@x,b@x", and those addresses become options. The second has no '#', so
     * "c@x" is used whole. That gives three options in byOptions and one line separator before the
     * second group in mlist. A string with none of the three characters is treated as one address
     * and mailed directly with an empty subject.
     */
    public final void sendEmailOrShowOptions() {

        // Groups are separated by '|', an optional label precedes '#', addresses are comma-separated
        if (supportEmails.contains("|") || supportEmails.contains("#") || supportEmails.contains(",")) {
            List<ContactUsBean> mlist = new ArrayList<>();
            String[] data = supportEmails.split("[\\|]");
            ContactUsBean contact;
            // Cleared so that options from a previously picked department do not linger and sheet
            // positions start at zero.
            byOptions.clear();

            for (int i = 0; i < data.length; i++) {
                // Adds a separator entry between groups, never before the first one.
                if (i != 0) {
                    contact = new ContactUsBean();
                    contact.setType("line");
                    contact.setObject("");
                    mlist.add(contact);
                }
                String[] data2 = data[i].split("[#]");
                String[] email;
                // With a label, the addresses follow the first '#'; without a '#', the whole group
                // is the address list.
                if (data2.length > 1) {
                    email = data2[1].split(",");
                } else {
                    email = data2[0].split(",");
                }
                for (int j = 0; j < email.length; j++) {
                    contact = new ContactUsBean();
                    contact.setType("email");
                    contact.setObject(email[j]);
                    mlist.add(contact);
                    if (contact.getType().equalsIgnoreCase("email")) {
                        // The second argument is the index within its own group, so it restarts at
                        // 0 for each group.
                        byOptions.add(new BottomSheetItemOption(contact.getObject(), String.valueOf(j),false));
                    }
                }
            }
            showOptionSheet();
        } else {

            // Single address: no sheet is shown and the mail app opens straight away.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportEmails});
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }

    }

    /**
     * The department's category id becomes supportEmails and its name goes into footerText. A
     * non-empty id labels the button with the department name. An empty id labels it for general
     * support and shows contentLayout with a message that email is not available for that
     * department; submitDepartmentFeedback then uses the app-wide address.
     */
    @Override
    public void onOptionSelected(FilterServiceCategoryItem item) {
        emailSupportBinding.footerText.setText(item.getName());
        supportEmails = item.getCategoryId();
        String names = item.getName();
        emailSupportBinding.primaryButton.setVisibility(View.VISIBLE);
        emailSupportBinding.contentLayout.setVisibility(View.GONE);
        if (!item.getCategoryId().isEmpty()) {
            String descriptTitle = getResources().getString(R.string.contact, item.getName());
            emailSupportBinding.primaryButton.setText(descriptTitle);
        } else {
            emailSupportBinding.primaryButton.setText(getResources().getString(R.string.contact_umang_support));
            emailSupportBinding.contentLayout.setVisibility(View.VISIBLE);
            names = getResources().getString(R.string.email_support_not_available, item.getName());
            emailSupportBinding.titleText.setText(names);
        }
    }
}

/*
 * Support screen offering phone and email contact for the app or for a chosen department. Layout
 * clicks reach this class through the view model, which calls the SupportCallbacks methods here.
 * selectedMode records whether the app path or the department path was last opened. A department
 * picked in a bottom sheet stores its description in supportPhone. A call then either dials that
 * number directly or, when the text holds several numbers, lists them in a second bottom sheet and
 * dials the one tapped. Without a saved token, onCreate rearranges the layout into a guest help
 * view.
 */
package in.gov.norbelix.negd.g2c.ui.base.phone_support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;

import app.databinding.PhoneSupportBinding;
import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.support.contact.ContactUsBean;
import app.support.contact.SupportCallbacks;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;
import app.util.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

public class PhoneSupportActivity extends BaseActivity<PhoneSupportBinding, PhoneSupportViewModel> implements SupportCallbacks,
        DialogBottomSheetViewModel.OnOptionSelectedListener, BottomSheetItemViewModel.BottomSheetItemListener {
    public PhoneSupportViewModel mViewModel;
    public TypedCipher commonUtils;
    public PhoneSupportBinding mBinding;
    public String selectedMode;
    public String appFilterValue = "appfd";
    public String departmentFilterValue = "departmentfd";
    public String supportPhone = "";
    /**
     * Holds the phone options currently shown in the number chooser. The positions passed to
     * onItemSelected index into this list.
     */
    public List<BottomSheetItemOption> list = new ArrayList<>();

    public final void phoneCallDialog() {
        BottomSheetFragment spinnerDialog = BottomSheetFragment.newInstance(getString(R.string.choose_your_option), list);
        spinnerDialog.setListener(this);
        spinnerDialog.show(getSupportFragmentManager(), "PHONE");
    }

    public final void phoneCallSupport() {
        // Any '|', '#' or ',' means several numbers or a labelled group. A plain single number
        // skips the chooser and is dialled directly.
        if (supportPhone.contains("|") || supportPhone.contains("#") || supportPhone.contains(",")) {
            List<ContactUsBean> listContact = new ArrayList<>();
            // Groups are separated by '|'; numbers follow an optional '#' and are separated by ','
            String data[] = supportPhone.split("\\|");
            // The options are cleared so that a repeated tap rebuilds the list instead of
            // appending duplicates.
            list.clear();
            for (int i = 0; i < data.length; i++) {
                if (i != 0) {
                    ContactUsBean contactUsBean = new ContactUsBean();
                    contactUsBean.setType("line");
                    contactUsBean.setObject("");
                    listContact.add(contactUsBean);
                }
                String value[] = data[i].split("#");
                String allNumbers[];
                // The text before the first '#' is dropped and only the part after it is taken as
                // numbers; with no '#', the whole group is numbers. For example, "A#111,222|B#333"
                // gives options 111, 222 and 333, each tagged with its index within its own group:
                // 0, 1 and then 0.
                if (value.length > 1) {
                    allNumbers = value[1].split(",");
                } else {
                    allNumbers = value[0].split(",");
                }
                for (int j = 0; j < allNumbers.length; j++) {
                    ContactUsBean newContact = new ContactUsBean();
                    newContact.setType("number");
                    newContact.setObject(allNumbers[j]);
                    listContact.add(newContact);
                    if (newContact.getType().equalsIgnoreCase("number")) {
                        list.add(new BottomSheetItemOption(newContact.getObject(), String.valueOf(j), false));
                    }
                }
            }
            phoneCallDialog();
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + supportPhone));
            startActivity(intent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel.setNavigator(this);
        mBinding = getViewDataBinding();
        mBinding.toolbarBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // An empty token, which is also the default when none is stored, selects the guest layout
        // below.
        String userToken = mViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_TOKEN, "");
        if (userToken.equalsIgnoreCase("")) {
            mBinding.helpLayout.setVisibility(View.GONE);
            mBinding.callLayout.setVisibility(View.VISIBLE);
            mBinding.toolbarBinding.titleText.setText(R.string.help_and_support);
            mBinding.emailLayout.setVisibility(View.GONE);
            // In the guest layout the email and phone labels are swapped onto the other views, so
            // the visible text matches the actions those buttons trigger.
            mBinding.emailText.setText(getString(R.string.phone_support));
            mBinding.supportEmailButton.setText(getString(R.string.phone_support));
            mBinding.phoneText.setText(getString(R.string.email_support));
            mBinding.supportChatButton.setText(getString(R.string.email_support));
            // In the guest layout, tapping the call row shows the FAQ and hides hours, the call
            // button and the contact options.
            mBinding.callLayout.setOnClickListener(view -> {
                mBinding.faqLayout.setVisibility(View.VISIBLE);
                mBinding.hoursLayout.setVisibility(View.GONE);
                mBinding.supportCallButton.setVisibility(View.GONE);
                mBinding.contactOptionsLayout.setVisibility(View.GONE);
            });

        } else {
            mBinding.toolbarBinding.titleText.setText(R.string.phone_support);
        }
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_support;
    }

    @Override
    public PhoneSupportViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onBackClick() {

        // With no department number, which is the case before any department is chosen or when its
        // description was empty, this dials the app-wide support number from preferences. The dial
        // intent starts only if some activity can handle it.
        if (supportPhone.equalsIgnoreCase("")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_PHONE_SUPPORT, "")));
            try {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            AnalyticsHelper.sendEvent(this, null , "Department Click", "clicked", "Phone Support Screen");
        } else {
            phoneCallSupport();
        }

    }

    @Override
    public void onShareClick() {
        // Switching to the app path clears the department footer text and hides the department
        // chat area.
        mBinding.faqLayout.setVisibility(View.GONE);
        selectedMode = appFilterValue;
        mBinding.hoursLayout.setVisibility(View.VISIBLE);
        mBinding.chatLayout.setVisibility(View.GONE);
        mBinding.footerText.setText("");
        mBinding.contactOptionsLayout.setVisibility(View.GONE);
    }


    @Override
    public void onCallClick() {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps. The recipient
        // comes from preferences and the subject is fixed.
        AnalyticsHelper.sendEvent(PhoneSupportActivity.this, null , "Email Feedback Button", "clicked", "Email Support Screen");
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL,
                new String[]{mViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_EMAIL_SUPPORT, "")});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                "Customer Support");
        if (emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);

        }
    }

    @Override
    public void onChatClick() {
        // Dials only on the app path. Before onShareClick has run, selectedMode is null,
        // equalsIgnoreCase(null) is false, and the tap does nothing.
        if (appFilterValue.equalsIgnoreCase(selectedMode)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mViewModel.getDataManager().getStringPreference(AppPreferencesHelper.PREF_APP_PHONE_SUPPORT, "")));
            try {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            AnalyticsHelper.sendEvent(this, null , "Send Click", "clicked", "Phone Support Screen");
        }
    }

    @Override
    public void onEmailClick() {
        // Switching to the department path hides the call button until a department is chosen in
        // onOptionSelected.
        selectedMode = departmentFilterValue;
        mBinding.chatLayout.setVisibility(View.VISIBLE);
        mBinding.hoursLayout.setVisibility(View.GONE);
        mBinding.supportCallButton.setVisibility(View.GONE);
        mBinding.contactOptionsLayout.setVisibility(View.GONE);

    }


    @Override
    public void onHelpClick() {
        // The chosen department comes back through onOptionSelected, because this activity is set
        // as the selection listener.
        DialogBottomSheetFragment bottomSheetFragmentFilter = DialogBottomSheetFragment
                .newInstance(getString(R.string.choose_department), "Department");
        bottomSheetFragmentFilter.setSelectionListener(this);
        bottomSheetFragmentFilter.show(getSupportFragmentManager(), "Department");
    }

    @Override
    public void onOptionSelected(FilterServiceCategoryItem filterServiceCategoryItem) {
        mBinding.footerText.setText(filterServiceCategoryItem.getName());
        // The department's description is used as its phone text. It is parsed later by
        // phoneCallSupport or, if empty, makes onBackClick fall back to the app number.
        supportPhone = filterServiceCategoryItem.getDescription();
        mBinding.supportCallButton.setVisibility(View.VISIBLE);
        mBinding.contactOptionsLayout.setVisibility(View.GONE);

        // An empty description means the department has no phone. The button then offers general
        // support, the contact options are shown, and the title reports that phone support is not
        // available for that department.
        if (!filterServiceCategoryItem.getDescription().isEmpty()) {
            mBinding.supportCallButton.setText(getResources().getString(R.string.contact, filterServiceCategoryItem.getName()));
        } else {
            mBinding.supportCallButton.setText(getResources().getString(R.string.contact_umang_support));
            mBinding.contactOptionsLayout.setVisibility(View.VISIBLE);
            mBinding.titleText.setText(getResources().getString(R.string.phone_support_not_available, filterServiceCategoryItem.getName()));
        }
    }

    @Override
    public void onItemSelected(int position, BottomSheetItemOption bottomSheetItemViewModel, int prevPosition) {
        // A prevPosition of -1 means no option was selected before, so there is nothing to clear.
        if (prevPosition != -1) {
            list.get(prevPosition).setSelected(false);
        }

        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number dialled is the key of the option at the tapped position in list.
        intent.setData(Uri.parse("tel:" + list.get(position).getKey()));

        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent on every resume, not only on first creation.
        String screenName = "Phone Support Screen";
        AnalyticsHelper.sendScreenView(this, screenName);
    }

}

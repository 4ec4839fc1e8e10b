/*
 * Screen for sending one of three kinds of feedback: app, department or other. Each kind has its
 * own section of the layout, and the view model's click handlers call back into this activity as
 * its navigator. Choosing a section sets feedbackType. Submitting reads that section's text box,
 * rejects blank text with a toast, logs an analytics event and passes the text to sendFeedback,
 * which calls the view model's doSendFeedback. Department feedback first needs a department picked
 * from a bottom sheet, which loads that department's services so a service can be picked from a
 * second sheet. A rating taken from the launching intent goes out with every kind of feedback.
 */
package in.gov.norbelix.negd.g2c.ui.base.send_feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service.ServiceDataList;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.BottomSheetItemOption;
import in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter.dialog_bottom_sheet.DialogBottomSheetViewModel;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views.CustomButtonView;

import app.databinding.SendFeedbackBinding;
import app.di.filterservicecategory.FilterServiceCategoryItem;
import app.ui.filter.BottomSheetFragment;
import app.ui.filter.BottomSheetItemViewModel;
import app.ui.bottomsheet.filter.DialogBottomSheetFragment;
import app.util.AnalyticsHelper;
import app.util.TypedCipher;
import feedback.send.SendFeedbackView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view model's navigator and as listener for both bottom sheets: the department picker
 * reports through onOptionSelected and the service list through onItemSelected.
 */
public class SendFeedbackActivity extends BaseActivity<SendFeedbackBinding, SendFeedbackViewModel> implements SendFeedbackView, DialogBottomSheetViewModel.OnOptionSelectedListener, BottomSheetItemViewModel.BottomSheetItemListener {

    /**
     * Not created here; onCreate calls setNavigator on it right after super.onCreate, so it has to
     * be assigned before then, and getViewModel hands the same instance to BaseActivity.
     */
    public SendFeedbackViewModel sendFeedbackViewModel;
    public SendFeedbackBinding fragmentSendFeedbackBinding;
    /**
     * The three category codes sent as the feedback category; sendFeedback compares feedbackType
     * with departmentFeedbackType ignoring case.
     */
    public String appFeedbackType = "appfd";
    public String departmentFeedbackType = "departmentfd";
    public String otherFeedbackType = "otherfd";
    /**
     * Null until one of the three section methods runs, so a send before any section is chosen
     * passes a null category.
     */
    public String feedbackType;
    /**
     * Empty unless the launching intent carries a rating extra; sent unchanged with each request.
     */
    public String rating = "";
    /**
     * Filled by the two bottom sheets; choosing a new department clears serviceId, so a service
     * from the previous department is not sent with it.
     */
    public String departmentId = "";
    public String serviceId = "";
    /**
     * Services of the last loaded department; showServiceOptions does nothing while this is null
     * or empty.
     */
    public List<ServiceDataList> serviceList;
    public TypedCipher dataHelper;

    /**
     * Shows the loading indicator before the request; close or showWarning hides it again once the
     * reply or error arrives.
     */
    public void sendFeedback(String feedback) {
        hideKeyboard();
        showLoading();
        // department and service ids are only sent with department feedback
        String pid = departmentId, sid = serviceId;
        // For example, with a department and service picked earlier but feedbackType set to
        // otherfd, both ids go out as empty strings.
        if (!departmentFeedbackType.equalsIgnoreCase(feedbackType)) {
            pid = "";
            sid = "";
        }
        sendFeedbackViewModel.doSendFeedback(this, feedbackType, feedback, pid, sid, rating);

    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_feedback;
    }

    @Override
    public SendFeedbackViewModel getViewModel() {
        return sendFeedbackViewModel;
    }

    @Override
    public void close() {
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendFeedbackViewModel.setNavigator(this);
        fragmentSendFeedbackBinding = getViewDataBinding();
        // The rating extra also reveals infoLay; without it the layout stays hidden and rating
        // stays empty.
        if (getIntent() != null && getIntent().hasExtra("rating")) {
            rating = getIntent().getStringExtra("rating");
            fragmentSendFeedbackBinding.infoLay.setVisibility(View.VISIBLE);
        } else {
            fragmentSendFeedbackBinding.infoLay.setVisibility(View.GONE);
        }
        setUp();
    }

    private void setUp() {
        fragmentSendFeedbackBinding.appbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fragmentSendFeedbackBinding.appbar.titleText.setText(R.string.send_feedback);
    }

    @Override
    public void showSuccess(String message) {
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.trackScreen(this, "Send Feedback Screen");
    }

    @Override
    public void onFeedbackSent() {
        hideLoading();
    }

    @Override
    public void hideProgress() {
        // Reached through sendFeedbackClicked; selects the app feedback section by setting its
        // category and showing only llSend of the three sections.
        feedbackType = appFeedbackType;
        fragmentSendFeedbackBinding.llSend.setVisibility(View.VISIBLE);
        fragmentSendFeedbackBinding.llDept.setVisibility(View.GONE);
        fragmentSendFeedbackBinding.llSendOther.setVisibility(View.GONE);
    }

    @Override
    public void showDepartmentFeedback() {
        // Selects the department section, the only one whose ids sendFeedback keeps.
        feedbackType = departmentFeedbackType;
        fragmentSendFeedbackBinding.llDept.setVisibility(View.VISIBLE);
        fragmentSendFeedbackBinding.llSend.setVisibility(View.GONE);
        fragmentSendFeedbackBinding.llSendOther.setVisibility(View.GONE);
    }

    @Override
    public void showOtherFeedback() {
        // Selects the other section; its text comes from etSendFeedOther when showDialog submits.
        feedbackType = otherFeedbackType;
        fragmentSendFeedbackBinding.llSendOther.setVisibility(View.VISIBLE);
        fragmentSendFeedbackBinding.llDept.setVisibility(View.GONE);
        fragmentSendFeedbackBinding.llSend.setVisibility(View.GONE);
    }

    @Override
    public void showServiceOptions() {
        // Builds one unselected sheet option per service from its server name and service ID;
        // picking one calls onItemSelected here.
        if (serviceList != null && serviceList.size() != 0) {
            List<BottomSheetItemOption> stringItemList = new ArrayList<>();
            for (int i = 0; i < serviceList.size(); i++) {
                stringItemList.add(new BottomSheetItemOption(serviceList.get(i).getServerName(), serviceList.get(i).getServiceID(), false));
            }
            BottomSheetFragment bottomSheetFragment = BottomSheetFragment.newInstance(SendFeedbackActivity.this.getString(R.string.choose_your_option), stringItemList);
            bottomSheetFragment.setListener(SendFeedbackActivity.this);
            bottomSheetFragment.show(getSupportFragmentManager(), "FEEDBACK");
        }
    }

    @Override
    public void showDialog() {
        // Submits the other section; the text is trimmed, so input made only of spaces counts as
        // blank and just a toast is shown.
        String strFeedback = Objects.requireNonNull(fragmentSendFeedbackBinding.etSendFeedOther.getText()).toString().trim();
        if (strFeedback.length() < 1) {
            Toast.makeText(this, getResources().getString(R.string.feedback_cannot_blank), Toast.LENGTH_SHORT).show();
        } else {
            AnalyticsHelper.trackEvent(this, null, "Other Feedback Button",
                    "clicked", "Feedback Screen");
            sendFeedback(strFeedback);
        }
    }

    @Override
    public void showProgress() {
        // Submits the app section from etSendFeed, with the same blank check and a different
        // analytics label.
        String feedback = Objects.requireNonNull(fragmentSendFeedbackBinding.etSendFeed.getText()).toString().trim();
        if (feedback.length() < 1) {
            Toast.makeText(this, getResources().getString(R.string.feedback_cannot_blank), Toast.LENGTH_SHORT).show();
        } else {
            AnalyticsHelper.trackEvent(this, null, "App Feedback Button",
                    "clicked", "Feedback Screen");
            sendFeedback(feedback);
        }
    }

    @Override
    public void showEmptyState() {
        // Opens the department picker; the chosen department comes back through onOptionSelected.
        DialogBottomSheetFragment dialogBottomSheetFragment = DialogBottomSheetFragment.newInstance(this.getString(R.string.choose_department), "Department");
        dialogBottomSheetFragment.setSelectionListener(this::onOptionSelected);
        dialogBottomSheetFragment.show(getSupportFragmentManager(), "Department");
    }

    @Override
    public void showError(String message) {
        // Called after a send answered with code API0026. The dialog cannot be cancelled or closed
        // by an outside touch, so its OK button is the only way out, and that button also finishes
        // the screen.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_info);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ((AppCompatTextView)dialog.findViewById(R.id.dialogTxt)).setText(message);
        ((CustomButtonView)dialog.findViewById(R.id.btnOk)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.cancel();
                finish();
            }
        });
    }

    @Override
    public void validateDepartmentFeedback() {
        String strFeedback = Objects.requireNonNull(fragmentSendFeedbackBinding.etSendFeedDept.getText()).toString().trim();
        // A department counts as chosen once txvAreaName no longer shows the choose_department
        // prompt, which onOptionSelected replaces with the department name; this check runs before
        // the blank text check.
        if (fragmentSendFeedbackBinding.txvAreaName.getText().toString().equalsIgnoreCase(getResources().getString(R.string.choose_department))) {
            Toast.makeText(this, getResources().getString(R.string.please_choose_department), Toast.LENGTH_SHORT).show();
        } else if (strFeedback.length() < 1) {
            Toast.makeText(this, getResources().getString(R.string.feedback_cannot_blank), Toast.LENGTH_SHORT).show();
        } else {
            AnalyticsHelper.trackEvent(this, null, "Department Feedback Button",
                    "clicked", "Feedback Screen");
            sendFeedback(strFeedback);
        }
    }

    @Override
    public void showWarning(String message) {
        // Used for rejected sends and request errors; it hides the loading indicator before the
        // toast.
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showServices(List<ServiceDataList> serviceDataList) {
        // Reveals the service row and opens the service sheet at once; with an empty list the row
        // stays visible but no sheet appears.
        fragmentSendFeedbackBinding.serviceClickLayout.setVisibility(View.VISIBLE);
        fragmentSendFeedbackBinding.viewService.setVisibility(View.VISIBLE);
        serviceList = new ArrayList<>();
        this.serviceList = serviceDataList;
        showServiceOptions();
        hideLoading();
    }

    @Override
    public void onOptionSelected(FilterServiceCategoryItem filter) {
        // The filter's title serves as the department id, both in this field and in the request.
        // The loading indicator stays up until manageData or the error handler reports back.
        departmentId = filter.getTitle();
        serviceId = "";
        fragmentSendFeedbackBinding.txvAreaName.setText(filter.getName());
        showLoading();
        sendFeedbackViewModel.getDepartmentServices(filter.getTitle(), this);
    }

    @Override
    public void onItemSelected(int filterGroupPosition, BottomSheetItemOption item, int optionPosition) {
        // The chosen option's label becomes serviceId, while its key is the text the row displays.
        serviceId = item.getLabel();
        fragmentSendFeedbackBinding.serviceClickLayout.setText(item.getKey());
    }

}

/*
 * Lets the user look up a complaint by type and ID. onCreate sets up the shared BbpsManager
 * session from intent extras, applies the requested language, then binds views, decorates the
 * labels, wires the buttons and fills the type spinner. A valid check sends the request through
 * the SDK customer API; on a reply it passes the whole JSON to the status screen and finishes. The
 * SDK listener callbacks record the chosen category, biller and customer and place the matching
 * new fragment in currentFragment.
 */
package com.payu.bbps.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.payu.bbps.R;
import com.payu.bbps.models.CategoryModelPayu;

import payu.bbps.core.BbpsManager;
import payu.bbps.core.Logger;
import app.bbps.model.BillPayment;
import app.bbps.model.BillerModel;
import app.bbps.model.CustomerModel;
import payu.listeners.ActionMarker;
import payu.listeners.CategoryListener;
import payu.listeners.PayuMarker;
import payu.listeners.ResultListener;
import payu.listeners.SelectionListener;
import payu.listeners.StatusListener;
import app.bbps.fragment.BbpsBaseFragment;
import bbps.sdk.core.ui.fragments.BillerDetailFragment;
import app.bbps.fragment.CategoryDetailFragment;
import app.bbps.fragment.NewPaymentFragment;
import app.bbps.fragment.PaymentDetailsFragment;
import app.bbps.fragment.PaymentGatewayFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class ComplaintTrackingPayuActivity extends AppCompatActivity implements StatusListener, SelectionListener, CategoryListener, ResultListener, PayuMarker, ActionMarker {

    public static String TAG = ComplaintTrackingPayuActivity.class.getName();
    public Spinner typeSpinner;
    public Button checkButton;
    public TextView complaintIdLabel, dropdownLabel;
    public EditText complaintIdInput;
    public JSONObject responseObject;
    public BbpsManager sdkInstance;
    public ProgressDialog progressDialog;

    /**
     * Each check overwrites this with the spinner's current item, so the initial value is only
     * seen before the first check.
     */
    public String selectedType = "Service Based";
    /**
     * The spinner adapter uses this list directly, and populateReasons supplies its two entries.
     */
    public List<String> reasons = new ArrayList<>();
    public BbpsBaseFragment currentFragment = null;
    public CategoryModelPayu selectedCategory;
    public CustomerModel customerModel;
    public CustomerModel selectedCustomer = null;
    public BillerModel selectedBiller = null;

    public ImageView backIcon;
    public TextView titleText;
    /**
     * Holds the pending status request so that onDestroy can dispose it before the activity is
     * gone.
     */
    private final CompositeDisposable statusDisposables = new CompositeDisposable();

    public ComplaintTrackingPayuActivity() {
        // the created model is not kept
        new CustomerModel();
    }


    /**
     * Needs bindViews to have run. Each label's localized text is wrapped in HTML so it shows in
     * the accent color, followed by a red asterisk.
     */
    public final void initViews() {
        titleText.setText(getString(R.string.cs_check_complaint_status));
        complaintIdLabel.setText(getString(R.string.cs_type_of_complaint));

        String str = "<font color = '#00599d'>" + complaintIdLabel.getText() + "</font>" + "<font color = '#FF0000'> * </font>";
        complaintIdLabel.setText(Html.fromHtml(str));

        androidx.core.graphics.drawable.DrawableCompat.setTint(complaintIdInput.getBackground(), androidx.core.content.ContextCompat.getColor(Objects.requireNonNull(getApplicationContext()), R.color.colorPrimary));
        dropdownLabel.setText(getString(R.string.cs_complaint_id));

        String str1 = "<font color = '#00599d'>" + dropdownLabel.getText() + "</font>" + "<font color = '#FF0000'> * </font>";
        dropdownLabel.setText(Html.fromHtml(str1));

    }

    public final void setupListeners() {

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onCreate gives reasons two entries, so this guard only trips if the list has
                // been emptied. The checks run in order and the first failure shows its toast and
                // stops. For example, a 3-character ID passes the empty check but fails the
                // 15-character minimum, while IDs longer than 15 pass.
                if (reasons.size() == 0) {
                    Toast.makeText(getApplicationContext(), "Please select reason", Toast.LENGTH_LONG).show();
                } else if (complaintIdInput.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Complaint ID", Toast.LENGTH_LONG).show();

                } else if (complaintIdInput.getText().toString().length() < 15) {
                    Toast.makeText(getApplicationContext(), "Complaint ID should be of 15 characters", Toast.LENGTH_LONG).show();

                } else {
                    progressDialog.show();
                    // Dismisses the dialog after 8000 ms even if no reply has come. The request is
                    // not cancelled, so a late reply still opens the status screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    }, 8000);
                    selectedType = typeSpinner.getSelectedItem().toString();
                    String complaintId = complaintIdInput.getText().toString();

                    // The Disposable from subscribe goes into statusDisposables. With RxJava 2
                    // lambda subscribers, an exception thrown in the success consumer, such as a
                    // JSON parse failure, is routed to the error consumer below.
                    statusDisposables.add(sdkInstance.getCustomerApi().checkComplaintStatus(
                            selectedType,
                            complaintId
                    ).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(final String s) throws Exception {
                            responseObject = new JSONObject(s);

                            // A response without txnStatusComplainResp, or with non-JSON there,
                            // throws here, so the status screen, which reads the same field, is
                            // not opened.
                            JSONObject txnStatusComplainResp = new JSONObject(responseObject.getString("txnStatusComplainResp"));

                            String complaintType = responseObject.getString("complaintType");

                            Intent agentActivityintent = new Intent(ComplaintTrackingPayuActivity.this, ComplaintStatusPayuActivity.class);
                            // The status screen receives the whole response as a string and
                            // re-parses it. finish removes this screen, so going back from the
                            // status screen skips it.
                            agentActivityintent.putExtra("ComplaintObject", responseObject.toString());
                            agentActivityintent.putExtra("ComplaintType", complaintType);
                            progressDialog.dismiss();
                            startActivity(agentActivityintent);
                            finish();

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Unable to check complaint status", Toast.LENGTH_LONG).show();
                        }
                    }));
                }
            }
        });
    }


    /**
     * The item and dropdown views both use the platform's simple dropdown item layout. The adapter
     * wraps the reasons list itself, so its contents are what the spinner shows.
     */
    public final void setupSpinner() {
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, reasons);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
    }


    public final void populateReasons() {
        reasons.clear();
        reasons.add("Service");
        reasons.add("Transaction");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_tracking_payu);

        // The extras bundle must be present. agentId becomes the SDK auth token, userId the user
        // ID and umangParameters the session ID.
        Bundle bundle = getIntent().getExtras();

        String agentId = bundle.getString("agentId");
        String userId = bundle.getString("userId");
        String umangParameters = bundle.getString("umangParameters");
        String languageFlag = "en";
        if ((bundle.getString("LANGUAGE_FLAG")) != (null)) {
            languageFlag = (bundle.getString("LANGUAGE_FLAG"));
        }

        sdkInstance = BbpsManager.getInstance(this);
        sdkInstance.setAuthToken(agentId);
        sdkInstance.setUserId(userId);
        sdkInstance.setSessionId(umangParameters);
        // Sets the process default locale and this context's resource configuration before
        // initViews, so its getString calls resolve in the chosen language. Text already inflated
        // by setContentView keeps the earlier language. A missing LANGUAGE_FLAG gives en.
        Locale myLocale = new Locale(languageFlag);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        progressDialog = new ProgressDialog(this, R.style.myAlertDialogStyle);
        progressDialog.setMessage("Please wait ...");
        // Order matters: bindViews looks up the views that initViews and setupListeners use, and
        // populateReasons fills the list before setupSpinner hands it to the adapter.
        bindViews();
        initViews();
        setupListeners();
        populateReasons();
        setupSpinner();
        progressDialog = new ProgressDialog(this, R.style.myAlertDialogStyle);

        progressDialog.setMessage("Please wait ...");

    }

    public final void bindViews() {
        checkButton = findViewById(R.id.checkButton);
        complaintIdLabel = findViewById(R.id.txtComplaintId);
        titleText = findViewById(R.id.pageTitle);
        typeSpinner = findViewById(R.id.typeComplaint);
        complaintIdInput = findViewById(R.id.cmplId);
        dropdownLabel = findViewById(R.id.txtDropdown);
        backIcon = findViewById(R.id.backIcon);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onStop() {
        Logger.log(0, TAG, "onStop", "onStop");
        super.onStop();
    }


    @Override
    public void onResume() {
        Logger.log(0, TAG, "onResume", "onResume");

        super.onResume();
    }

    @Override
    public void onPause() {
        Logger.log(0, TAG, "onPause", "onPause");

        super.onPause();
    }

    @Override
    public void onDestroy() {
        Logger.log(0, TAG, "onDestroy", "onDestroy");
        // clear disposes any pending status request so that neither consumer runs after
        // destruction, and the composite stays usable afterwards.
        statusDisposables.clear();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        Logger.log(0, TAG, "onStart", "onStart");
        super.onStart();
    }

    @Override
    public void onRestart() {
        Logger.log(0, TAG, "onRestart", "onRestart");
        super.onRestart();
    }


    /**
     * Reports success to the launching activity through a result whose status is success, then
     * finishes. The View parameter lets it serve as a layout click handler.
     */
    public void onSuccess(View view) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("status", "success");
        setResult(RESULT_OK, resultIntent);
        finish();
    }


    /**
     * Records the payment's customer and that customer's biller, then builds a details fragment
     * for the payment and stores it in currentFragment.
     */
    @Override
    public void onSuccess2(BillPayment billPayment) {

        selectedBiller = billPayment.getCustomer().getBiller();
        selectedCustomer = billPayment.getCustomer();

        this.currentFragment = PaymentDetailsFragment.newInstance(billPayment);
        String tag = BbpsBaseFragment.TAG;
    }

    /**
     * Does the same as onSuccess2, but first toasts the payment status.
     */
    @Override
    public void onFailure(BillPayment billPayment) {
        Toast.makeText(this, "Payment Status : " + billPayment.getStatus(), Toast.LENGTH_LONG).show();
        selectedBiller = billPayment.getCustomer().getBiller();
        selectedCustomer = billPayment.getCustomer();


        this.currentFragment = PaymentDetailsFragment.newInstance(billPayment);
        String tag = BbpsBaseFragment.TAG;
    }


    /**
     * applyCustomer runs first so the customer, biller and category are all set before the
     * new-payment fragment is built.
     */
    @Override
    public void onSelected(CustomerModel model) {
        applyCustomer(model);
        this.currentFragment = NewPaymentFragment.newInstance(model);
        String tag = NewPaymentFragment.TAG6;
    }

    /**
     * Needs a non-null model that has a biller, since the biller's category is read next. Choosing
     * a customer sets all three levels of selection.
     */
    public final void applyCustomer(CustomerModel model) {
        this.customerModel = model;
        selectedCustomer = model;
        selectedBiller = model.getBiller();
        selectedCategory = selectedBiller.getCategory();

    }

    @Override
    public void onSelectedChanged(CustomerModel model, boolean checked) {
        applyCustomer(model);
    }


    /**
     * Shows a Starting Payment toast and passes the received string to a new payment gateway
     * fragment, which is stored in currentFragment.
     */
    @Override
    public void onError(String error) {
        Toast.makeText(this, "Starting Payment", Toast.LENGTH_SHORT).show();
        PaymentGatewayFragment paymentGateway = PaymentGatewayFragment.newInstance(error);
        this.currentFragment = paymentGateway;
        String tag = PaymentGatewayFragment.TAG7;
    }

    /**
     * Choosing a category clears the biller and customer, then builds the category detail
     * fragment.
     */
    @Override
    public void onCategories(CategoryModelPayu model) {
        applyCategory(model);
        this.currentFragment = CategoryDetailFragment.newInstance(model);
        String tag = CategoryDetailFragment.TAG2;

    }

    /**
     * Choosing a biller drops any customer choice and takes the category from the biller, which
     * must not be null.
     */
    public final void applyBiller(BillerModel model) {
        selectedCustomer = null;
        selectedBiller = model;
        selectedCategory = selectedBiller.getCategory();
    }

    @Override
    public void onResult(BillerModel billerModel) {
        applyBiller(billerModel);
        this.currentFragment = BillerDetailFragment.newInstance(billerModel);
        String tag = CategoryDetailFragment.TAG2;
    }

    /**
     * The broadest level of selection: it clears both narrower ones, so a later read finds no
     * biller or customer left over from an earlier pick.
     */
    public final void applyCategory(CategoryModelPayu categoryModel) {
        selectedCustomer = null;
        selectedBiller = null;
        selectedCategory = categoryModel;
    }
}

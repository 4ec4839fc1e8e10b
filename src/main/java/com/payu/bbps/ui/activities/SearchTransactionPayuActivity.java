/*
 * Lets a user look up bill-payment transactions in one of two ways: by a 12-character transaction
 * id, or by mobile number plus a from/to date range. It then hands the server's JSON reply to
 * TransactionListPayuActivity. onCreate first configures the shared BbpsManager client and the
 * locale from intent extras, then binds views, sets labels and wires listeners, in that order,
 * because each later step uses the views bound earlier. The radio buttons switch which input group
 * is visible, and the search button validates that group before calling the customer API behind a
 * progress dialog with a 10-second timer. The listener callbacks only record the current customer,
 * biller and category and choose a fragment into paymentHelper.
 */
package com.payu.bbps.ui.activities;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.payu.bbps.R;
import com.payu.bbps.models.CategoryModelPayu;

import payu.bbps.core.BbpsManager;
import payu.bbps.core.Logger;
import app.bbps.model.BillPayment;
import app.bbps.model.BillerModel;
import app.bbps.model.CustomerModel;
import payu.listeners.ActionMarker;
import payu.listeners.CategoryListener;
import bbps.sdk.core.ui.PaymentMarker;
import payu.listeners.ResultListener;
import payu.listeners.SelectionListener;
import payu.listeners.StatusListener;
import app.bbps.fragment.BbpsBaseFragment;
import bbps.sdk.core.ui.fragments.BillerDetailFragment;
import app.bbps.fragment.CategoryDetailFragment;
import app.bbps.fragment.HomeFragment;
import app.bbps.fragment.NewPaymentFragment;
import app.bbps.fragment.PaymentDetailsFragment;
import app.bbps.fragment.PaymentGatewayFragment;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class SearchTransactionPayuActivity extends AppCompatActivity implements StatusListener, SelectionListener, CategoryListener, ResultListener, PaymentMarker, ActionMarker {

    /**
     * Tag passed to Logger by every lifecycle hook below.
     */
    public static String TAG = SearchTransactionPayuActivity.class.getName();

    public TextView pageTitle , txnIdLabel , mobileLabel, fromDateLabel, toDateLabel;
    public TextView fromDateText , toDateText;
    public ImageView backIcon , fromDateIcon , toDateIcon;
    public LinearLayout txnIdLayout , mobileLayout , fromDateLayout , toDateLayout;
    public RadioButton radioTransId , radioMobileNo;
    public EditText txnIdInput , mobileInput;
    public Button searchButton;
    /**
     * Holds the fragment chosen by the latest callback. It stays null until initDefaults or a
     * callback assigns it, and onResume uses that null to decide whether to run initDefaults.
     */
    public BbpsBaseFragment paymentHelper = null;
    /**
     * Selection state, narrowed by the callbacks: applyDataSource sets both this and
     * currentBiller, applyBillerSource clears only this, and applyCategory clears both.
     */
    public CustomerModel currentDataSource = null;
    public BillerModel currentBiller = null;
    /**
     * One dialog shared by both searches. It is created in onCreate before setClickListeners, so
     * it exists by the time any search can show it.
     */
    public ProgressDialog progressDialog;
    /**
     * Obtained in onCreate from BbpsManager.getInstance and given the session values from the
     * extras before any search can run.
     */
    public BbpsManager serviceClient;

    /**
     * The last customer given to applyDataSource; no method here reads it.
     */
    public CustomerModel pendingDataSource;

    public SearchTransactionPayuActivity() {
        new CustomerModel();
    }

    /**
     * Shows a toast, then puts a PaymentGatewayFragment built from the given string into
     * paymentHelper.
     */
    @Override
    public void onError(String data) {
        Toast.makeText(this, "Starting Payment", Toast.LENGTH_SHORT).show();
        paymentHelper = PaymentGatewayFragment.newInstance(data);
        String tag = PaymentGatewayFragment.TAG;
    }

    /**
     * Attaches a date picker to each of the two calendar icons. Each click opens a dialog set to
     * today's date and writes the chosen date as a zero-padded yyyy-MM-dd string into the matching
     * text view; the mobile search later sends that text as-is. This method runs each time the
     * mobile radio is checked, but setOnClickListener replaces the previous listener, so repeated
     * calls do not pile up.
     */
    public void setDateListeners(){
        fromDateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so
                // the picker opens on today's date with no adjustment.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePicker = new DatePickerDialog(SearchTransactionPayuActivity.this,
                        R.style.customDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker reports months from 0, so 1 is added before formatting, and
                        // the four branches pad any month or day below 10 with a leading zero.
                        // Example: picking the 5th of March gives month 2, which becomes 3, and
                        // day 5; both are under 10, so the third branch writes year-03-05.
                        month = month + 1;
                        if (month < 10 && day > 9) {
                            fromDateText.setText(year + "-0" + month + "-" + day);
                        } else if (day < 10 && month > 9) {
                            fromDateText.setText(year + "-" + month + "-0" + day);
                        } else if (day < 10 && month < 10) {
                            fromDateText.setText(year + "-0" + month + "-0" + day);
                        } else {
                            fromDateText.setText(year + "-" + month + "-" + day);
                        }
                    }
                }, year, month, day);
                datePicker.show();
            }
        });

        toDateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePicker = new DatePickerDialog(SearchTransactionPayuActivity.this,
                        R.style.customDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Same month fix and padding as the from-date picker. For the 12th of
                        // November, month 10 becomes 11 and day is 12; both are above 9, so the
                        // last branch writes year-11-12.
                        month = month + 1;
                        if (month < 10 && day > 9) {
                            toDateText.setText(year + "-0" + month + "-" + day);
                        } else if (day < 10 && month > 9) {
                            toDateText.setText(year + "-" + month + "-0" + day);
                        } else if (day < 10 && month < 10) {
                            toDateText.setText(year + "-0" + month + "-0" + day);
                        } else {
                            toDateText.setText(year + "-" + month + "-" + day);
                        }
                    }
                }, year, month, day);

                datePicker.show();
            }
        });
    }

    /**
     * Looks up every view the other setup methods use. It must run after setContentView and before
     * setLabels and setClickListeners, because both dereference these fields.
     */
    public final void bindViews(){
        pageTitle = (TextView) findViewById(R.id.pageTitle);

        // The radio group is only held locally; switching visibility is driven by each button's
        // own checked listener.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radioTransId = (RadioButton) findViewById(R.id.radioTransId);
        radioMobileNo = (RadioButton) findViewById(R.id.radioMobileNo);
        txnIdLabel = (TextView) findViewById(R.id.txnId);
        txnIdInput = (EditText) findViewById(R.id.txnIdEditText);
        txnIdLayout = (LinearLayout) findViewById(R.id.layout_txn);
        mobileLabel = (TextView) findViewById(R.id.txtMobile);

        backIcon = (ImageView) findViewById(R.id.backIcon);
        fromDateIcon = (ImageView) findViewById(R.id.frmDate_calendar_icon);
        toDateIcon = (ImageView) findViewById(R.id.toDate_calendar_icon);

        mobileInput = (EditText) findViewById(R.id.mobileEditText);
        mobileLayout = (LinearLayout) findViewById(R.id.layout_mobile);
        searchButton = (Button) findViewById(R.id.searchButton);

        fromDateLabel = (TextView) findViewById(R.id.txtFromDate);
        toDateLabel = (TextView) findViewById(R.id.txtToDate);
        toDateText = (TextView) findViewById(R.id.toEditText);
        fromDateText = (TextView) findViewById(R.id.frmEditText);

        fromDateLayout = findViewById(R.id.layout_fromDate);
        toDateLayout = findViewById(R.id.layout_toDate);


    }

    /**
     * Wires the back icon, both radio buttons and the search button. Each radio listener acts only
     * when its button becomes checked: it shows its own input group and hides the other, so the
     * screen matches whichever option was chosen last.
     */
    public final void setClickListeners(){

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        radioTransId.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {

                txnIdLayout.setVisibility(View.VISIBLE);
                mobileLayout.setVisibility(View.GONE);
                fromDateLayout.setVisibility(View.GONE);
                toDateLayout.setVisibility(View.GONE);
                fromDateIcon.setVisibility(View.GONE);
                toDateIcon.setVisibility(View.GONE);

            }
        });

        radioMobileNo.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {

                txnIdLayout.setVisibility(View.GONE);
                mobileLayout.setVisibility(View.VISIBLE);
                fromDateLayout.setVisibility(View.VISIBLE);
                toDateLayout.setVisibility(View.VISIBLE);
                fromDateIcon.setVisibility(View.VISIBLE);
                toDateIcon.setVisibility(View.VISIBLE);
                // Date listeners are attached only here, so the calendar icons respond only once
                // the mobile option has been chosen at least once.
                setDateListeners();

            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure with a toast: first that
                // an option is chosen, then the fields for that option. Only fully valid input
                // reaches an API call.
                if(!radioTransId.isChecked() && !radioMobileNo.isChecked()) { Toast.makeText(getApplicationContext(), "Select Transaction Id/Mobile Number", Toast.LENGTH_SHORT).show(); }
                else{
                    if(radioTransId.isChecked()){
                        // The transaction id must be non-empty and exactly 12 characters, and its
                        // content is not otherwise checked. For example, an 11-character id gets
                        // the length toast and sends no request.
                        if(txnIdInput.getText().toString().isEmpty()) { Toast.makeText(getApplicationContext(), "Enter Transaction Id", Toast.LENGTH_LONG).show(); }
                        else if(txnIdInput.getText().toString().length()!=12){
                            Toast.makeText(getApplicationContext(), "Transaction Id length should be 12", Toast.LENGTH_LONG).show();
                        }
                        else{
                            // A 10-second timer dismisses the dialog and shows a retry toast. It
                            // is cancelled when the response or an error arrives.
                            progressDialog.show();
                            // Created on the UI thread inside a click handler, so the timeout
                            // runnable runs on the main looper 10000 ms after posting.
                            final Handler timeoutHandler = new Handler();
                            final Runnable timeoutRunnable = new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Please Try again!", Toast.LENGTH_LONG).show();
                                }
                            };
                            timeoutHandler.postDelayed(timeoutRunnable, 10000);
                            String txnID = txnIdInput.getText().toString();
                            // subscribe takes a success consumer and an error consumer. Both
                            // cancel the timeout before dismissing the dialog, so the retry toast
                            // does not appear late.
                            serviceClient.getCustomerApi().searchByTransactionId(txnID).subscribe(new io.reactivex.functions.Consumer<String>() {
                                @Override
                                public void accept(String str) throws Exception {
                                    JSONObject jsonObject = new JSONObject(str);
                                    // The reply must contain a txnStatusComplainResp object
                                    // holding msgId, plus a top-level complaintType. getJSONObject
                                    // and getString throw JSONException when a key is missing.
                                    JSONObject object = jsonObject.getJSONObject("txnStatusComplainResp");
                                    JSONObject object1 = jsonObject.getJSONObject("txnStatusComplainResp");
                                    String messageId = object1.getString("msgId");
                                    String complaintType = jsonObject.getString("complaintType");
                                    Intent intent = new Intent(SearchTransactionPayuActivity.this , TransactionListPayuActivity.class);
                                    // These three extra keys are the ones
                                    // TransactionListPayuActivity reads in its onCreate.
                                    intent.putExtra("txnStatusComplainResp" , object.toString());
                                    intent.putExtra("msgID" , messageId);
                                    intent.putExtra("cmpType" , complaintType);
                                    // Cancelling the timer before leaving stops the 10-second
                                    // runnable from dismissing the dialog and showing a toast
                                    // after this screen has closed.
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                    startActivity(intent);
                                    progressDialog.dismiss();
                                    // Finishing removes this screen, so pressing back on the
                                    // transaction list does not come back here.
                                    finish();
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    timeoutHandler.removeCallbacks(timeoutRunnable);
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Please Try again!", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }

                    if(radioMobileNo.isChecked()){
                        // The mobile checks run in order: non-empty, at least 10 characters, a
                        // first digit other than 0 through 5, then both dates picked. For example,
                        // 5123456789 passes the length check but is refused by the startsWith("5")
                        // branch, while 9123456789 with both dates set goes on to the request.
                        if(mobileInput.getText().toString().isEmpty()) { Toast.makeText(getApplicationContext(), "Enter Mobile Number", Toast.LENGTH_LONG).show(); }
                        else if(mobileInput.getText().toString().length()<10){
                            Toast.makeText(getApplicationContext(), "Mobile Number should be of 10 digits", Toast.LENGTH_LONG).show();
                        }
                        else if(mobileInput.getText().toString().startsWith("0")){
                            Toast.makeText(getApplicationContext() , "Enter Valid Mobile Number" , Toast.LENGTH_LONG).show();
                        }else if(mobileInput.getText().toString().startsWith("1")){
                            Toast.makeText(getApplicationContext() , "Enter Valid Mobile Number" , Toast.LENGTH_LONG).show();
                        }else if(mobileInput.getText().toString().startsWith("2")){
                            Toast.makeText(getApplicationContext() , "Enter Valid Mobile Number" , Toast.LENGTH_LONG).show();
                        }else if(mobileInput.getText().toString().startsWith("3")){
                            Toast.makeText(getApplicationContext() , "Enter Valid Mobile Number" , Toast.LENGTH_LONG).show();
                        }else if(mobileInput.getText().toString().startsWith("4")){
                            Toast.makeText(getApplicationContext() , "Enter Valid Mobile Number" , Toast.LENGTH_LONG).show();
                        }else if(mobileInput.getText().toString().startsWith("5")){
                            Toast.makeText(getApplicationContext() , "Enter Valid Mobile Number" , Toast.LENGTH_LONG).show();
                        }
                        else if(fromDateText.getText().toString().isEmpty()){
                            Toast.makeText(getApplicationContext(), "Select From Date" , Toast.LENGTH_LONG).show();
                        }
                        else if(toDateText.getText().toString().isEmpty()){
                            Toast.makeText(getApplicationContext(), "Select To Date" , Toast.LENGTH_LONG).show();
                        }
                        else{
                            progressDialog.show();
                            // This timer only dismisses the dialog; the consumers below dismiss it
                            // themselves when a reply or error arrives.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    progressDialog.dismiss();
                                }
                            }, 10000);
                            String mobNo = mobileInput.getText().toString();
                            String fromDate = fromDateText.getText().toString();
                            String toDate = toDateText.getText().toString();
                            // The dates go out in the yyyy-MM-dd form the pickers wrote. The reply
                            // is parsed and forwarded with the same keys as in the transaction-id
                            // search.
                            serviceClient.getCustomerApi().searchByMobileNumber(mobNo , fromDate , toDate).subscribe(new io.reactivex.functions.Consumer<String>() {
                                @Override
                                public void accept(String str) throws Exception {
                                    JSONObject jsonObject = new JSONObject(str);
                                    JSONObject object = jsonObject.getJSONObject("txnStatusComplainResp");
                                    JSONObject object1 = jsonObject.getJSONObject("txnStatusComplainResp");
                                    String messageId = object1.getString("msgId");
                                    String complaintType = jsonObject.getString("complaintType");
                                    Intent intent = new Intent(SearchTransactionPayuActivity.this , TransactionListPayuActivity.class);
                                    intent.putExtra("txnStatusComplainResp" , object.toString());
                                    intent.putExtra("msgID" , messageId);
                                    intent.putExtra("cmpType" , complaintType);
                                    progressDialog.dismiss();
                                    startActivity(intent);
                                    finish();
                                }
                            }, new io.reactivex.functions.Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Please Try again!", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                }
            }
        });

    }

    /**
     * Sets the localized texts, then wraps each of the four field labels in HTML so its text
     * appears in one colour followed by an asterisk in another. It also tints both text inputs'
     * backgrounds with colorPrimary.
     */
    public void setLabels(){
        searchButton.setText(getString(R.string.ts_search));
        radioTransId.setText(getString(R.string.ts_transaction_id));
        radioMobileNo.setText(getString(R.string.ts_mobile_number));
        pageTitle.setText(getString(R.string.ts_select_transaction));
        txnIdLabel.setText(getString(R.string.ts_transaction_id));
        // Each label is set from resources first, because this HTML string is built from the
        // label's current text.
        String transId = "<font color = '#00599d'>" + txnIdLabel.getText() + "</font>"+"<font color = '#FF0000'> * </font>";
        txnIdLabel.setText(Html.fromHtml(transId));
        DrawableCompat.setTint(txnIdInput.getBackground(), ContextCompat.getColor(Objects.requireNonNull(getApplicationContext()) , R.color.colorPrimary));
        mobileLabel.setText(getString(R.string.ts_enter_mobile_number));
        String mobNum = "<font color = '#00599d'>" + mobileLabel.getText() + "</font>"+"<font color = '#FF0000'> * </font>";
        mobileLabel.setText(Html.fromHtml(mobNum));
        DrawableCompat.setTint(mobileInput.getBackground() , ContextCompat.getColor(Objects.requireNonNull(getApplicationContext()) , R.color.colorPrimary));
        fromDateLabel.setText(R.string.ts_from_date);
        String fromDate = "<font color = '#00599d'>" + fromDateLabel.getText() + "</font>"+"<font color = '#FF0000'> * </font>";
        fromDateLabel.setText(Html.fromHtml(fromDate));
        toDateLabel.setText(R.string.ts_to_date);
        String toDate = "<font color = '#00599d'>" + toDateLabel.getText() + "</font>"+"<font color = '#FF0000'> * </font>";
        toDateLabel.setText(Html.fromHtml(toDate));
    }

    /**
     * The starting state for the first resume: a HomeFragment in paymentHelper and no customer or
     * biller selected. Because this sets paymentHelper, onResume runs it only while paymentHelper
     * is still null.
     */
    public final void initDefaults(){
        paymentHelper = new HomeFragment();
        String tag = HomeFragment.TAG;

        currentBiller = null;
        currentBiller = null;
        currentDataSource = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_transaction_payu);

        // The launching intent must carry extras. Three of them are copied into the shared client
        // as its auth token, user id and session id before any search can run.
        Bundle bundle = getIntent().getExtras();
        serviceClient = BbpsManager.getInstance(this);
        serviceClient.setAuthToken(bundle.getString("agentId"));
        serviceClient.setUserId(bundle.getString("userId"));
        serviceClient.setSessionId(bundle.getString("umangParameters"));

        // A missing LANGUAGE_FLAG falls back to "en". The chosen locale becomes the JVM default
        // and is applied to the base context's resource configuration before setLabels reads any
        // string.
        String languageCode = bundle.getString("LANGUAGE_FLAG") != null ?
                bundle.getString("LANGUAGE_FLAG") : "en";
        Locale myLocale = new Locale(languageCode);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        // The dialog must exist before setClickListeners, whose search handlers show and dismiss
        // it.
        progressDialog = new ProgressDialog(this , R.style.myAlertDialogStyle);
        progressDialog.setMessage("Please wait ...");

        // Order matters: bindViews fills the fields that setLabels and setClickListeners
        // dereference.
        bindViews();
        setLabels();
        setClickListeners();
    }

    @Override
    public void onDestroy() {
        Logger.log(0, TAG, "onDestroy", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Logger.log(0, TAG, "onPause", "onPause");
        super.onPause();
    }

    @Override
    public void onRestart() {
        Logger.log(0, TAG, "onRestart", "onRestart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        Logger.log(0, TAG, "onResume", "onResume");
        super.onResume();

        // paymentHelper is null only until initDefaults or a callback runs. So the defaults are
        // applied on the first resume, and later resumes keep whatever a callback chose.
        if (paymentHelper == null){
            initDefaults();
        }
    }

    @Override
    public void onStart() {
        Logger.log(0, TAG, "onStart", "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.log(0, TAG, "onStop", "onStop");
        super.onStop();
    }

    /**
     * Returns RESULT_OK with a status extra of "success" to the caller, then closes.
     */
    public void onSuccess(View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("status","success");
        setResult(RESULT_OK,returnIntent);
        finish();
    }

    /**
     * Records the payment's customer and that customer's biller, then puts a
     * PaymentDetailsFragment for the payment into paymentHelper. payment.getCustomer() must be
     * non-null, because getBiller is called on it.
     */
    @Override
    public void onSuccess2(BillPayment payment) {
        currentDataSource = payment.getCustomer();
        currentBiller = currentDataSource.getBiller();
        currentDataSource = payment.getCustomer();

        paymentHelper = PaymentDetailsFragment.newInstance(payment);
        String tag = BbpsBaseFragment.TAG;
    }

    /**
     * Shows a toast with the payment's status, then makes the same state update as onSuccess2.
     */
    @Override
    public void onFailure(BillPayment payment) {
        Toast.makeText(this, "Payment Status : "+payment.getStatus(), Toast.LENGTH_LONG).show();
        currentDataSource = payment.getCustomer();
        currentBiller = currentDataSource.getBiller();

        paymentHelper = PaymentDetailsFragment.newInstance(payment);
        String tag = BbpsBaseFragment.TAG;
    }

    /**
     * Makes the chosen customer the whole selection and puts a NewPaymentFragment for it into
     * paymentHelper.
     */
    @Override
    public void onSelected(CustomerModel customerModel) {
        applyDataSource(customerModel);

        paymentHelper = NewPaymentFragment.newInstance(customerModel);
        String tag = NewPaymentFragment.TAG;
    }

    /**
     * Sets customer, biller and category from a single customer. The customer and its biller must
     * both be non-null, since both are dereferenced.
     */
    public final void applyDataSource(CustomerModel customerModel){
        pendingDataSource = customerModel;
        currentDataSource = customerModel;
        currentBiller     = customerModel.getBiller();
        category          = currentBiller.getCategory();
    }

    /**
     * Applies the customer whatever the selected flag says.
     */
    @Override
    public void onSelectedChanged(CustomerModel customerModel, boolean selected) {
        applyDataSource(customerModel);
    }

    /**
     * The category part of the selection; applyDataSource, applyBillerSource and applyCategory
     * each overwrite it.
     */
    public CategoryModelPayu category;

    @Override
    public void onCategories(CategoryModelPayu categoryModel) {
        applyCategory(categoryModel);
        paymentHelper = CategoryDetailFragment.newInstance(categoryModel);
        String tag = CategoryDetailFragment.TAG;
    }

    /**
     * Selects a biller with no customer and takes the category from that biller.
     */
    public final void applyBillerSource(BillerModel billerModel){
        currentDataSource = null;
        currentBiller= billerModel;
        category           = billerModel.getCategory();
    }

    /**
     * Updates the selection to the biller, then puts a BillerDetailFragment for it into
     * paymentHelper.
     */
    @Override
    public void onResult(BillerModel billerModel) {
        applyBillerSource(billerModel);
        paymentHelper = BillerDetailFragment.newInstance(billerModel);
        String tag = CategoryDetailFragment.TAG;
    }

    /**
     * The widest selection: a category alone, with customer and biller cleared.
     */
    public final void applyCategory(CategoryModelPayu categoryModel){
        currentDataSource  = null;
        currentBiller      = null;
        category           = categoryModel;
    }
}

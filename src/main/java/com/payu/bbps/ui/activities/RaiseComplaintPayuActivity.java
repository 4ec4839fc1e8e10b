/*
 * Shows one transaction's details, taken from the launching intent's extras, and lets the user
 * raise a complaint about it. The user picks a reason from a spinner and types a description,
 * which is then sent through the BbpsManager API service. A successful reply opens
 * ComplaintInfoTxnPayuActivity with the complaint's id, status, assignment and open flag, and this
 * screen closes. The listener callbacks share the category, currentBiller and billerDetail fields,
 * and each one that rebuilds paymentHandler replaces it with a new fragment instance; onResume
 * falls back to a HomeFragment while paymentHandler is null.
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

import io.reactivex.functions.Consumer;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class RaiseComplaintPayuActivity extends AppCompatActivity implements StatusListener, SelectionListener, CategoryListener, ResultListener, PaymentMarker, ActionMarker {

    public static String TAG = RaiseComplaintPayuActivity.class.getName();
    /**
     * Matches the first spinner entry; the click handler overwrites it with the spinner's current
     * choice before every submit.
     */
    public String selectedReason = "Amount deducted multiple times";
    public Spinner spin;
    /**
     * The spinner adapter is built on this list, so loadReasons must fill it before setupSpinner
     * runs.
     */
    public List<String> spinnerItems = new ArrayList<>();
    public CustomerModel billerInfo = new CustomerModel();

    public TextView pageTitle;
    public TextView trnsctnId;
    public TextView dateTxn;
    public TextView billerId;
    public TextView cmplntType;
    public Button raiseCmplntbtn;
    public TextView amountTxn, complaintReason, desc;
    public EditText input;
    public ProgressDialog progressDialog;
    public ImageView backIcon;

    public BbpsManager client;

    /**
     * These three fields hold one selection and are updated together by the setters below, so an
     * update cannot leave a biller from an older category behind.
     */
    public CategoryModelPayu category = null;
    public CustomerModel currentBiller = null;
    public BillerModel billerDetail = null;

    /**
     * Must run before populateTransactionDetails and setupSpinner, which write into the views
     * looked up here.
     */
    public final void initViews() {

        pageTitle = findViewById(R.id.pageTitle);
        spin = findViewById(R.id.spin);
        trnsctnId = findViewById(R.id.trnsctnId);
        dateTxn = findViewById(R.id.dateTxn);
        billerId = findViewById(R.id.billerId);
        amountTxn = findViewById(R.id.amount);
        cmplntType = findViewById(R.id.cmplntType);
        raiseCmplntbtn = findViewById(R.id.raiseCmplntbtn);
        complaintReason = findViewById(R.id.complaintReason);
        raiseCmplntbtn = findViewById(R.id.raiseCmplntbtn);
        backIcon = findViewById(R.id.backIcon);

        desc = findViewById(R.id.cmpDessc);

        desc.setText("Enter Complaint Description");
        // Keeps the label text in one colour and appends a red asterisk to mark the field as
        // required; Html.fromHtml turns the markup into styled text.
        String formattedString2 = "<font color = '#00599d'>" + desc.getText() + "</font><font color = '#FF0000'> * </font>";
        desc.setText(Html.fromHtml(formattedString2));

        input = findViewById(R.id.complaintdescInput);

        complaintReason.setText("Select Complaint Reason");
        String formattedString1 = "<font color = '#00599d'>" + complaintReason.getText() + "</font><font color = '#FF0000'> * </font>";
        complaintReason.setText(Html.fromHtml(formattedString1));
    }

    /**
     * Uses the framework dropdown layout both for the closed spinner and for its open list of
     * entries.
     */
    public final void setupSpinner() {
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerItems);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(arrayAdapter);
    }

    public final void loadReasons() {
        // Clearing first means a repeated call still leaves exactly three reasons rather than
        // duplicates.
        spinnerItems.clear();
        spinnerItems.add("Amount deducted multiple times");
        spinnerItems.add("Double payment updated");
        spinnerItems.add("Erroneously paid in wrong account");
    }

    public void populateTransactionDetails() {
        pageTitle.setText("Raise Complaint");
        // Expects the extras txnId, date, bId, amt, status, cmpType and msgid from the launching
        // intent.
        Bundle extras = getIntent().getExtras();
        final String transactionId = extras.getString("txnId");
        String date = extras.getString("date");

        Date date1 = null;
        // The incoming date is parsed as a timestamp such as 2021-03-05T10:15:00 and redisplayed
        // as Mar 05, 2021; if parsing fails, date1 stays null.
        SimpleDateFormat date2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            date1 = date2.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        String billerId1 = extras.getString("bId");
        String amt = extras.getString("amt");
        // amt is in hundredths and is divided with integer division, so "12550" becomes 125 and
        // the remainder is dropped.
        int amount = (Integer.parseInt(amt) / 100);
        String status = extras.getString("status");

        final String complaintType = extras.getString("cmpType");

        trnsctnId.setText(transactionId);
        dateTxn.setText(formatter.format(date1));
        billerId.setText(billerId1);
        amountTxn.setText(Integer.toString(amount));
        cmplntType.setText(complaintType);

        raiseCmplntbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                df.setTimeZone(TimeZone.getTimeZone("UTC"));

                String cmpType = complaintType;

                // Read when the button is clicked, so the reason sent is whatever the spinner
                // shows at that moment.
                selectedReason = spin.getSelectedItem().toString();

                String description = input.getText().toString();
                // A description must be non-empty and at least 10 characters long; "too short" has
                // 9 characters and is rejected with a toast, without any request.
                if (description.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Enter Description", Toast.LENGTH_LONG).show();
                } else if (description.length() < 10) {
                    Toast.makeText(getApplicationContext(), "Minimum Description Length should be 10", Toast.LENGTH_LONG).show();
                } else {

                    // The dialog is closed by whichever comes first: the 8-second timer, the
                    // success handler or the error handler.
                    progressDialog.show();
                    // hide the progress dialog after 8 seconds even if no response has arrived
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    }, 8000);

                    String msgid = extras.getString("msgid");
                    String txnid = transactionId;

                    // Sends the complaint type, description, reason, message id and transaction
                    // id. The first consumer handles the reply string and the second handles
                    // failures; in RxJava, an exception thrown inside the first consumer is routed
                    // to the second.
                    client.getApiService().raiseComplaint(cmpType, description, selectedReason, msgid, txnid).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            JSONObject object = new JSONObject(s);
                            // The reply's txnStatusComplainResp field holds JSON as a string, so
                            // it is parsed a second time. All four keys read below must be
                            // present, or getString throws.
                            JSONObject object2 = new JSONObject(object.getString("txnStatusComplainResp"));

                            Intent intent = new Intent(RaiseComplaintPayuActivity.this, ComplaintInfoTxnPayuActivity.class);
                            intent.putExtra("ComplaintId", object2.getString("complaintId"));
                            intent.putExtra("ComplaintStatus", object2.getString("complaintStatus"));
                            intent.putExtra("ComplaintAssigned", object2.getString("assigned"));
                            intent.putExtra("OpenComplaint", object2.getString("openComplaint"));

                            progressDialog.dismiss();
                            startActivity(intent);
                            // Closing this activity keeps Back on the info screen from returning
                            // to a complaint that has already been submitted.
                            finish();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // This screen stays open on failure, so the user can edit the form and
                            // submit again.
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Unable to raise complaint, please try again", Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Points paymentHandler at a fresh HomeFragment and clears the biller fields, but leaves
     * category as it was.
     */
    public final void resetPaymentState() {

        paymentHandler = new HomeFragment();
        final String tag = HomeFragment.TAG4;
        currentBiller = null;
        billerDetail = null;
        billerDetail = null;

    }

    /**
     * Clears the biller fields, since a biller chosen earlier may not belong to the new category.
     */
    public final void setCategory(CategoryModelPayu category) {
        this.currentBiller = null;
        this.billerDetail = null;
        this.category = category;
    }

    /**
     * Derives billerDetail and category from the customer, so instance and its biller must both be
     * non-null.
     */
    public final void setSelectedBiller(CustomerModel instance) {
        this.billerInfo = instance;
        this.currentBiller = instance;
        this.billerDetail = this.currentBiller.getBiller();
        this.category = this.billerDetail.getCategory();
    }

    /**
     * Takes the category from the biller; no customer is selected at this point, so currentBiller
     * is cleared.
     */
    public final void setBillerDetail(BillerModel biller) {
        this.currentBiller = null;
        this.billerDetail = biller;
        this.category = this.billerDetail.getCategory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raise_complaint_payu);

        Bundle extras = getIntent().getExtras();
        client = BbpsManager.getInstance(this);
        // The shared client gets its auth token, user id and session id from extras before any
        // request can be sent; extras must be non-null.
        client.setAuthToken(extras.getString("agentId"));
        client.setUserId(extras.getString("userId"));
        client.setSessionId(extras.getString("umangParameters"));

        // Created before populateTransactionDetails installs the click handler that shows it.
        progressDialog = new ProgressDialog(this, R.style.myAlertDialogStyle);
        progressDialog.setMessage("Please wait ...");

        initViews();
        populateTransactionDetails();
        loadReasons();
        setupSpinner();
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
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
        // Only runs resetPaymentState when no callback has set a handler yet, so a selection made
        // earlier survives pause and resume.
        if (this.paymentHandler == null) {
            this.resetPaymentState();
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
     * Returns RESULT_OK with status "success" to the activity that started this one, then closes.
     */
    public void onSuccess(View view) {
        Intent intent = new Intent();
        intent.putExtra("status", "success");
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Replaced by each callback that moves the payment flow on; the new value is always a freshly
     * built fragment instance.
     */
    public BbpsBaseFragment paymentHandler = null;


    @Override
    public void onResult(BillerModel biller) {
        // A chosen biller sets the selection without a customer and moves the handler to that
        // biller's detail fragment.
        this.setBillerDetail(biller);
        this.paymentHandler = BillerDetailFragment.newInstance(biller);
        final String tag = CategoryDetailFragment.TAG2;
    }

    @Override
    public void onCategories(CategoryModelPayu category) {
        // A category choice resets the biller fields and moves the handler to that category's
        // detail fragment.
        this.setCategory(category);
        this.paymentHandler = CategoryDetailFragment.newInstance(category);
        final String tag = CategoryDetailFragment.TAG2;
    }

    @Override
    public void onSelectedChanged(CustomerModel instance, boolean changed) {
        // Updates the selection only; paymentHandler and the changed flag are left untouched.
        this.setSelectedBiller(instance);
    }

    @Override
    public void onSelected(CustomerModel instance) {
        this.setSelectedBiller(instance);
        // After updating the selection, a new-payment fragment is built for the chosen customer.
        this.paymentHandler = NewPaymentFragment.newInstance(instance);
        final String tag = NewPaymentFragment.TAG6;
    }

    @Override
    public void onSuccess2(BillPayment info) {
        // The customer and biller of a finished payment become the current selection, and the
        // handler switches to that payment's details fragment.
        this.currentBiller = info.getCustomer();
        this.billerDetail = this.currentBiller.getBiller();
        this.currentBiller = info.getCustomer();
        this.paymentHandler = PaymentDetailsFragment.newInstance(info);
        final String tag = BbpsBaseFragment.TAG;
    }

    @Override
    public void onError(String info) {

        // The info string is passed on to the payment gateway fragment.
        Toast.makeText(this, "Starting Payment", Toast.LENGTH_SHORT).show();
        this.paymentHandler = PaymentGatewayFragment.newInstance(info);
        final String tag = PaymentGatewayFragment.TAG7;

    }

    @Override
    public void onFailure(BillPayment info) {
        // Shows the payment's status, then records its customer and biller and switches to the
        // payment details fragment, as on success.
        Toast.makeText(this, "Payment Status : " + info.getStatus(), Toast.LENGTH_LONG).show();
        this.currentBiller = info.getCustomer();
        this.billerDetail = this.currentBiller.getBiller();
        this.paymentHandler = PaymentDetailsFragment.newInstance(info);
        final String tag = BbpsBaseFragment.TAG;
    }
}

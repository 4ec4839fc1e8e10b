/*
 * Runs a screen where a user files a complaint against an agent or a biller and sends it through
 * the customer API of the shared BbpsManager. onCreate reads session values and a language flag
 * from the intent, applies the locale, then binds views, wires listeners, fills the reason spinner
 * and styles the labels, in that order. Typing three or more characters in the biller field starts
 * a delayed biller search whose results feed a RecyclerView, and picking a row stores the biller
 * in selectedBillerDetails. The submit handler validates every field before it builds a
 * TransactionModel. The listener callbacks at the end only update the selected customer, biller
 * and category, plus the paymentState fragment field.
 */
package com.payu.bbps.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;
import com.payu.bbps.models.CategoryModelPayu;

import payu.bbps.core.BbpsManager;
import payu.bbps.core.Logger;
import bbps.sdk.core.callback.Callback2;
import app.bbps.model.BillPayment;
import app.bbps.model.BillerModel;
import app.bbps.model.CustomerModel;
import app.bbps.model.TransactionModel;
import payu.listeners.ActionMarker;
import payu.listeners.CategoryListener;
import bbps.sdk.core.ui.PaymentMarker;
import payu.listeners.ResultListener;
import payu.listeners.SelectionListener;
import payu.listeners.StatusListener;
import bbps.ui.adapters.SearchHomeAdapter;
import payu.listeners.complaints.ComplaintIdHandler;
import payu.listeners.complaints.DismissRunnable;
import app.bbps.fragment.BbpsBaseFragment;
import bbps.sdk.core.ui.fragments.BillerDetailFragment;
import app.bbps.fragment.CategoryDetailFragment;
import app.bbps.fragment.HomeFragment;
import app.bbps.fragment.NewPaymentFragment;
import app.bbps.fragment.PaymentDetailsFragment;
import app.bbps.fragment.PaymentGatewayFragment;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Implements several listener interfaces so outside callers can hand it a customer, biller,
 * category or payment result; each callback updates the selection fields and paymentState.
 */
public class RegisterComplaintsPayuActivity extends AppCompatActivity implements StatusListener, SelectionListener, CategoryListener, ResultListener, PaymentMarker, ActionMarker {
    /**
     * Tag passed to Logger for lifecycle and error messages; it is the fully qualified class name.
     */
    public static String logTag = RegisterComplaintsPayuActivity.class.getName();
    /**
     * Obtained in onCreate from BbpsManager.getInstance and loaded with the intent values; both
     * searches and complaint submission go through it.
     */
    public BbpsManager agentService;
    public ProgressDialog progressDialog;
    /**
     * Holds the biller chosen for a biller complaint; submit rejects a biller complaint while its
     * getBiller() is null, and the same object goes into the TransactionModel.
     */
    public CustomerModel selectedBillerDetails = new CustomerModel();
    /**
     * Backing list for the spinner adapter, refilled in place by loadAgentReasons or
     * loadBillerReasons; it is empty until a radio button is checked.
     */
    public List<String> reasons = new ArrayList<String>();
    public TextView pageTitle, billerIdLabel;
    public EditText agentIdInput, complaintDescInput;
    public Spinner reasonSpinner;
    public RadioButton agentRadio, billerRadio;
    public ImageView backIcon, searchBarIcon, closeIcon;
    public Button submitButton;
    public TextView mobileNumberLabel, complaintAgainstLabel, agentIdLabel, complaintReasonLabel, complaintDescLabel;
    public EditText mobileNumberInput, billerIdInput;
    public LinearLayout agentLayout, billerLayout, reasonLayout;
    public RecyclerView billerRecyclerView;
    public SearchHomeAdapter billerListAdapter;
    public ArrayList<BillerModel> billerList = new ArrayList<>();
    /**
     * Starting value only; submit overwrites it with the spinner's current item before building
     * the transaction.
     */
    public String selectedReason = "Multiple failure for same biller";
    /**
     * Stays null until onResume calls initPaymentState or a listener callback replaces it with a
     * new fragment instance.
     */
    public BbpsBaseFragment paymentState = null;
    public CustomerModel selectedBiller = null;
    public BillerModel selectedBillerItem = null;
    public CategoryModelPayu selectedCategory;
    /**
     * Stays empty until a radio button is checked, then holds "Agent" or "Biller"; it is passed
     * unchanged to registerComplaint.
     */
    public String complaintAgainst = "";

    /**
     * Shows a short toast, then wraps the message in a new PaymentGatewayFragment and stores it in
     * paymentState.
     */
    @Override
    public void onError(String message) {
        Toast.makeText(this, "Starting Payment", Toast.LENGTH_SHORT).show();
        paymentState = PaymentGatewayFragment.newInstance(message);
        String tag = PaymentGatewayFragment.TAG7;
    }

    /**
     * Looks up the form views by id; it must run before setupListeners and applyLabels, which
     * dereference these fields. billerRecyclerView and searchBarIcon are bound elsewhere.
     */
    public final void bindViews() {
        pageTitle = findViewById(R.id.pageTitle);
        billerIdLabel = findViewById(R.id.billerId);
        billerIdInput = findViewById(R.id.billerIdInput);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        agentRadio = findViewById(R.id.radioAgent);
        billerRadio = findViewById(R.id.radioBiller);
        backIcon = findViewById(R.id.backIcon);
        complaintDescLabel = findViewById(R.id.complaintDesc);
        complaintReasonLabel = findViewById(R.id.complaintReason);
        complaintDescInput = findViewById(R.id.complaintdescInput);
        reasonSpinner = findViewById(R.id.spin);
        backIcon = findViewById(R.id.backIcon);
        mobileNumberLabel = findViewById(R.id.mobileNumber);
        mobileNumberInput = findViewById(R.id.mobileNumberEditText);
        complaintAgainstLabel = findViewById(R.id.complaintAgainst);
        agentIdLabel = findViewById(R.id.agentId);
        agentIdInput = findViewById(R.id.agentIdInput);
        submitButton = findViewById(R.id.submitButton);
        agentLayout = findViewById(R.id.layout_agent);
        billerLayout = findViewById(R.id.layout_biller);
        reasonLayout = findViewById(R.id.layout_reason);
        closeIcon = findViewById(R.id.close);
    }

    /**
     * Attaches the handlers for back, the two complaint-type radio buttons, the clear icon and
     * submit; the handlers read fields that onCreate fills, so they only work after bindViews.
     */
    public final void setupListeners() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegisterComplaintsPayuActivity.this.onBackPressed();
            }
        });

        // Checking Agent swaps the reason list and rebuilds the adapter so the spinner shows the
        // agent reasons. It hides both the agent-id and biller sections and shows only the reason
        // section.
        agentRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                loadAgentReasons();
                setupReasonSpinner();
                complaintAgainst = "Agent";
                agentLayout.setVisibility(View.GONE);
                billerLayout.setVisibility(View.GONE);
                reasonLayout.setVisibility(View.VISIBLE);
            }
        });

        // Checking Biller loads the biller reasons and shows the biller search section, because a
        // biller must be chosen before submit accepts a biller complaint.
        billerRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                loadBillerReasons();
                setupReasonSpinner();
                complaintAgainst = "Biller";
                agentLayout.setVisibility(View.GONE);
                billerLayout.setVisibility(View.VISIBLE);
                reasonLayout.setVisibility(View.VISIBLE);
            }
        });

        // Clearing the text also fires billerTextWatcher with an empty string, and that hides the
        // result list.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeIcon.setVisibility(View.GONE);
                billerIdInput.setText("");
                searchBarIcon.setVisibility(View.VISIBLE);
            }
        });

        // Runs the checks in order and stops at the first failure with a toast: the phone checks
        // come first, then the complaint type, the biller, the description and the reason list.
        // Only when all pass does it send the request.
        submitButton.setOnClickListener(view -> {
            // Phone rules: the number must be non-empty, at least 10 characters, and must not
            // start with 0 to 5. For example, "5123456789" fails the leading-digit check, while
            // "9876543210" passes on to the next checks.
            if (mobileNumberInput.getText().toString().isEmpty()) {
                Toast.makeText(this, "Enter Mobile Number", Toast.LENGTH_LONG).show();
            } else if (mobileNumberInput.getText().toString().length() < 10) {
                Toast.makeText(this, "Mobile Number should be of 10 digits", Toast.LENGTH_LONG).show();
            } else if (mobileNumberInput.getText().toString().startsWith("0")) {
                Toast.makeText(this, "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            } else if (mobileNumberInput.getText().toString().startsWith("1")) {
                Toast.makeText(this, "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            } else if (mobileNumberInput.getText().toString().startsWith("2")) {
                Toast.makeText(this, "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            } else if (mobileNumberInput.getText().toString().startsWith("3")) {
                Toast.makeText(this, "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            } else if (mobileNumberInput.getText().toString().startsWith("4")) {
                Toast.makeText(this, "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            } else if (mobileNumberInput.getText().toString().startsWith("5")) {
                Toast.makeText(this, "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Neither radio checked means complaintAgainst is still empty, so the request
                    // is refused here.
                    if (!(billerRadio.isChecked()) && !(agentRadio.isChecked())) {
                        Toast.makeText(getApplicationContext(), "Select Complaint Against Agent/Biller", Toast.LENGTH_SHORT).show();
                    } else if (billerRadio.isChecked() && selectedBillerDetails.getBiller() == null) {
                        Toast.makeText(getApplicationContext(), "Select Biller", Toast.LENGTH_SHORT).show();
                    } else if (complaintDescInput.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Enter Complaint Description", Toast.LENGTH_SHORT).show();
                    } else if (complaintDescInput.getText().toString().length() < 10) {
                        Toast.makeText(getApplicationContext(), "Minimum complaint description length is 10", Toast.LENGTH_SHORT).show();
                    } else {
                        // reasons is empty only before any radio button has been checked; once
                        // either is checked it holds five or six entries.
                        if (reasons.size() == 0) {
                            Toast.makeText(this, "Please select reason", Toast.LENGTH_LONG).show();
                        } else {
                            // The dialog is shown before the call; the error consumer and the
                            // catch block dismiss it, and a DismissRunnable built with this
                            // activity is posted to run 8000 ms later.
                            progressDialog.show();
                            new Handler().postDelayed(new DismissRunnable(this), 8000);

                            // Formatting the current time as yyyy-MM-dd in UTC and parsing it back
                            // drops the time of day. The result is midnight UTC of the current UTC
                            // date, so 23:30 UTC on a given day becomes 00:00 of that same day. A
                            // parse failure lands in the catch block below.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                            // With a non-empty adapter the spinner has an item selected by
                            // default, so this reads the first reason if the user never opened the
                            // list.
                            selectedReason = reasonSpinner.getSelectedItem().toString();

                            Date date = dateFormat.parse(dateFormat.format(new Date()));
                            String number = mobileNumberInput.getText().toString().trim();
                            // Bundles the date, trimmed phone number, reason, untrimmed
                            // description, chosen biller and customer, and the manager's user id
                            // and auth token into one transaction.
                            TransactionModel transaction = new TransactionModel(date, number, selectedReason, complaintDescInput.getText().toString(), selectedBillerDetails.getBiller(), selectedBillerDetails, agentService.getUserId(), agentService.getAuthToken());
                            // A successful response goes to ComplaintIdHandler with this activity;
                            // an error dismisses the progress dialog and asks the user to retry.
                            agentService.getCustomerApi().registerComplaint(transaction, complaintAgainst).subscribe(new ComplaintIdHandler(this), new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Unable to register complaint, please try again", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while building or sending the request is printed, and
                    // the progress dialog is dismissed so the screen is not blocked.
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        });


    }

    /**
     * Makes a new adapter over the shared reasons list each time; it is called after every reload
     * so the spinner shows the current contents.
     */
    public final void setupReasonSpinner() {
        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, reasons);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinner.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Drives the biller search from the biller input: deletions hide the list at once, and input
     * of three or more characters starts a search one second later.
     */
    public TextWatcher billerTextWatcher = new TextWatcher() {
        // after < count means characters are being removed, for example a backspace replacing 1
        // character with 0. The result list and clear icon are hidden before the text changes.
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // Abstract Method of TextWatcher Interface.
            if (after < count) {
                billerList = new ArrayList<>();
                billerList.clear();
                billerRecyclerView.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
            }
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Searches only once the text has more than 2 characters; each such change posts its
            // own delayed search of the upper-cased text.
            if (s.length() > 2) {
                // searching biller

                final CharSequence text = s;
                // The one-second delay lets the user keep typing before the request is sent; the
                // subscription is made on the Handler's thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        agentService.getBillerApi().searchBillers(text.toString().toUpperCase()).subscribe(new Consumer<ArrayList<BillerModel>>() {
                            @Override
                            public void accept(ArrayList<BillerModel> billerModels) throws Exception {
                                // The length is checked again when the response arrives; if the
                                // text is empty, the results are discarded and the list is hidden.
                                if (text.length() == 0) {
                                    billerList = new ArrayList<>();
                                    billerList.clear();
                                    billerRecyclerView.setVisibility(View.GONE);
                                    closeIcon.setVisibility(View.GONE);
                                } else {
                                    // An empty result leaves the current list and visibility as
                                    // they are; a non-empty one replaces billerList and rebuilds
                                    // the adapter.
                                    if (billerModels.size() != 0) {
                                        closeIcon.setVisibility(View.VISIBLE);
                                        billerList.clear();
                                        billerList = billerModels;
                                        showBillerList();
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.log(0, logTag, "searchBillers", String.valueOf(throwable.getMessage()));
                            }
                        });
                    }
                }, 1000);
            } else if (s.length() == 0) {
                // Fewer than three characters, including none, clears the results and hides the
                // list without searching.
                billerList = new ArrayList<>();
                billerList.clear();
                billerRecyclerView.setVisibility(View.GONE);
            } else {
                billerList = new ArrayList<>();
                billerList.clear();
                billerRecyclerView.setVisibility(View.GONE);
            }
        }

        public void afterTextChanged(Editable s) {
            // Abstract Method of TextWatcher Interface.
        }
    };


    /**
     * Row callback that receives a biller id: it fetches the full biller, then hands it to
     * onResult. This path does not set selectedBillerDetails.
     */
    public Callback2<String> billerSearchListener = new Callback2<String>() {

        @Override
        public void onItemClick(String billerId) {
            billerRecyclerView.setVisibility(View.GONE);
            agentService.getBillerApi().getBillerById(billerId).subscribe(new Consumer<BillerModel>() {

                @Override
                public void accept(BillerModel billerModel) {
                    // The fetched model's billerCode is overwritten with the manager's auth token
                    // before it is passed on.
                    billerModel.setBillerCode(agentService.getAuthToken());

                    // onResult records the biller as selectedBillerItem and sets paymentState to a
                    // BillerDetailFragment.
                    onResult(billerModel);

                    billerRecyclerView.setVisibility(View.GONE);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    Logger.log(0, logTag, "getBillerById", String.valueOf(throwable.getMessage()));
                }
            });
        }
    };

    /**
     * Row callback that receives a full BillerModel; this is the path that fills
     * selectedBillerDetails, which the submit check for a biller complaint reads.
     */
    public Callback2<BillerModel> billerSelectListener = new Callback2<BillerModel>() {

        @Override
        public void onItemClick(BillerModel billerModel) {
            selectedBillerDetails.setBiller(billerModel);
            // Clearing the text fires the watcher's empty branch, and the biller name is then
            // shown as a dark hint so the field displays the choice without re-triggering a
            // search.
            billerIdInput.setText("");
            billerIdInput.setHint(billerModel.getBillerName());
            billerIdInput.setHintTextColor(getResources().getColor(R.color.fontColorBlack));
            searchBarIcon.setVisibility(View.GONE);

            billerRecyclerView.setVisibility(View.GONE);
        }
    };

    /**
     * Builds a new adapter over the current billerList with both row callbacks, and shows the
     * list.
     */
    public void showBillerList() {
        billerListAdapter = new SearchHomeAdapter(this, billerList, billerSearchListener, billerSelectListener);
        billerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        billerRecyclerView.setAdapter(billerListAdapter);
        billerRecyclerView.setVisibility(View.VISIBLE);
    }

    public void closeList(View view) {
    }

    /**
     * Clears and refills the shared list in place, so the spinner adapter must be rebuilt
     * afterwards.
     */
    public final void loadAgentReasons() {
        reasons.clear();
        reasons.add("Agent not willing to print receipt");
        reasons.add("Agent misbehaved");
        reasons.add("Agent outlet closed");
        reasons.add("Agent denying registration of complaint");
        reasons.add("Agent not accepting certain bills");
        reasons.add("Agent overcharging");
    }

    /**
     * Same in-place refill as for agents; the first entry matches the default value of
     * selectedReason.
     */
    public final void loadBillerReasons() {
        reasons.clear();
        reasons.add("Multiple failure for same biller");
        reasons.add("Biller available. Unable to transact");
        reasons.add("Denomination not available");
        reasons.add("Incorrect bill details displayed");
        reasons.add("Incomplete / No details reflecting");
    }

    /**
     * Sets the localized texts, then wraps each required label in HTML: the label in blue followed
     * by a red asterisk. Input underlines are tinted with the primary colour.
     */
    public final void applyLabels() {

        agentRadio.setText(getString(R.string.rc_agent));
        billerRadio.setText(getString(R.string.rc_biller));
        complaintDescInput.setHint(getString(R.string.rc_textenter_complaint_description_here));
        pageTitle.setText(getString(R.string.rc_register_complaint));
        // searchBarIcon is bound here and not in bindViews; the clear-icon and biller-select
        // handlers use it, so this must run before either can fire.
        searchBarIcon = (ImageView) findViewById(R.id.search_bar_icon);
        mobileNumberLabel.setText(getString(R.string.rc_enter_mobile_number));
        // Reads the label text just set, so the wrapped string uses the localized wording; the
        // same variable is reused for each label below.
        String familyMember = "<font color = '#00599d'>" + mobileNumberLabel.getText() + "</font>"
                + "<font color = '#FF0000'> * </font>";
        mobileNumberLabel.setText(Html.fromHtml(familyMember));
        DrawableCompat.setTint((mobileNumberInput).getBackground(), ContextCompat.getColor(Objects.requireNonNull(getApplicationContext()), R.color.colorPrimary));
        complaintAgainstLabel.setText(getString(R.string.rc_select_complaint_against));
        familyMember = "<font color = '#00599d'>" + complaintAgainstLabel.getText() + "</font>"
                + "<font color = '#FF0000'> * </font>";
        complaintAgainstLabel.setText(Html.fromHtml(familyMember));
        agentIdLabel.setText("Agent ID");
        familyMember = "<font color = '#00599d'>" + agentIdLabel.getText() + "</font>"
                + "<font color = '#FF0000'> * </font>";
        agentIdLabel.setText(Html.fromHtml(familyMember));
        DrawableCompat.setTint((agentIdInput).getBackground(), ContextCompat.getColor(Objects.requireNonNull(getApplicationContext()), R.color.colorPrimary));
        billerIdLabel.setText(getString(R.string.rc_search_biller));
        familyMember = "<font color = '#00599d'>" + billerIdLabel.getText() + "</font>"
                + "<font color = '#FF0000'> * </font>";
        billerIdLabel.setText(Html.fromHtml(familyMember));
        DrawableCompat.setTint((billerIdInput).getBackground(), ContextCompat.getColor(Objects.requireNonNull(getApplicationContext()), R.color.colorPrimary));

        DrawableCompat.setTint((billerIdInput).getBackground(), ContextCompat.getColor(Objects.requireNonNull(getApplicationContext()), R.color.colorPrimary));
        complaintReasonLabel.setText(getString(R.string.rc_complaint_reason));
        familyMember = "<font color = '#00599d'>" + complaintReasonLabel.getText() + "</font>"
                + "<font color = '#FF0000'> * </font>";
        complaintReasonLabel.setText(Html.fromHtml(familyMember));
        complaintDescLabel.setText(getString(R.string.rc_complaint_desc));
        familyMember = "<font color = '#00599d'>" + complaintDescLabel.getText() + "</font>"
                + "<font color = '#FF0000'> * </font>";
        complaintDescLabel.setText(Html.fromHtml(familyMember));
    }

    /**
     * Resets the screen state to a new HomeFragment and clears the selected customer and biller
     * item.
     */
    public final void initPaymentState() {
        paymentState = new HomeFragment();
        String tag = HomeFragment.TAG4;
        selectedBiller = null;
        selectedBillerItem = null;
        selectedBillerItem = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters: the locale is applied before any string is loaded, views are bound before
     * listeners and labels, and the watcher is attached last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_complaints);
        // Expects the launching intent to carry extras; the result of getExtras() is dereferenced
        // without a check.
        Bundle bundle = getIntent().getExtras();
        agentService = BbpsManager.getInstance(this);
        // The "agentId" extra is stored as the manager's auth token, "userId" as its user id and
        // "umangParameters" as its session id. These values later go into every TransactionModel.
        agentService.setAuthToken(bundle.getString("agentId"));
        agentService.setUserId(bundle.getString("userId"));
        agentService.setSessionId(bundle.getString("umangParameters"));
        // Defaults to English when LANGUAGE_FLAG is absent.
        String languageParam = "en";
        if (bundle.getString("LANGUAGE_FLAG") != null) {
            languageParam = bundle.getString("LANGUAGE_FLAG");
        }

        // Sets the JVM default locale and updates the base context's resource configuration so
        // later getString calls in applyLabels resolve in that language.
        Locale mLocale = new Locale(languageParam);
        Locale.setDefault(mLocale);
        Configuration config = new Configuration();
        config.locale = mLocale;
        RegisterComplaintsPayuActivity.this.getBaseContext().getResources().updateConfiguration(config, RegisterComplaintsPayuActivity.this.getBaseContext().getResources()
                .getDisplayMetrics());
        // The result list is looked up here, outside bindViews, but before any watcher or callback
        // can touch it.
        billerRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_list);

        // Created before the listeners so the submit handler always finds a dialog to show and
        // dismiss.
        progressDialog = new ProgressDialog(this, R.style.myAlertDialogStyle);
        progressDialog.setMessage("Please wait ...");
        this.bindViews();
        setupListeners();
        setupReasonSpinner();
        applyLabels();
        this.closeIcon.setVisibility(View.GONE);
        // The watcher and key listener are attached after applyLabels, so the setup text changes
        // above do not trigger searches.
        billerIdInput.addTextChangedListener(billerTextWatcher);
        // A delete key press clears and hides the results straight away, before the delayed search
        // logic runs.
        billerIdInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    billerList.clear();
                    billerRecyclerView.setVisibility(View.GONE);
                }
                // Returning false leaves the key unconsumed, so the EditText still performs the
                // deletion.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        Logger.log(0, logTag, "onDestroy", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Logger.log(0, logTag, "onPause", "onPause");
        super.onPause();
    }

    @Override
    public void onRestart() {
        Logger.log(0, logTag, "onRestart", "onRestart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        Logger.log(0, logTag, "onResume", "onResume");
        super.onResume();
        // The first resume sets up the initial state; later resumes keep whatever fragment a
        // callback stored.
        if(paymentState == null) {
            this.initPaymentState();
        }
    }

    @Override
    public void onStart() {
        Logger.log(0, logTag, "onStart", "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.log(0, logTag, "onStop", "onStop");
        super.onStop();
    }


    /**
     * Returns RESULT_OK with status "success" to the caller and closes the screen.
     */
    public void onSuccess(View view) {
        Intent returnIntent = new Intent();

        returnIntent.putExtra("status", "success");

        setResult(Activity.RESULT_OK, returnIntent);

        finish();
    }

    /**
     * Shows the payment status, records the payment's customer and biller, and moves paymentState
     * to a PaymentDetailsFragment for that payment. It assumes getCustomer() is non-null.
     */
    @Override
    public void onFailure(BillPayment payment) {
        Toast.makeText(this, "Payment Status : " + payment.getStatus(), Toast.LENGTH_LONG).show();
        selectedBiller = payment.getCustomer();
        selectedBillerItem = selectedBiller.getBiller();
        paymentState = PaymentDetailsFragment.newInstance(payment);
        String tag = BbpsBaseFragment.TAG;
    }

    /**
     * Points selectedBillerDetails and selectedBiller at the same customer object, so the submit
     * check sees its biller. Both the customer and its biller must be non-null, because
     * getBiller() and getCategory() are dereferenced.
     */
    public final void setSelectedBiller(CustomerModel customerModel) {
        selectedBillerDetails = customerModel;
        selectedBiller = customerModel;
        selectedBillerItem = selectedBiller.getBiller();
        selectedCategory = selectedBillerItem.getCategory();
    }

    /**
     * Selecting only a biller clears any selected customer and takes the category from the biller,
     * which must be non-null.
     */
    public final void setSelectedBillerItem(BillerModel billerModel) {
        selectedBiller = null;
        selectedBillerItem = billerModel;
        selectedCategory = selectedBillerItem.getCategory();
    }

    /**
     * Selecting a category clears both the customer and the biller choice, so only the category
     * remains.
     */
    public final void setSelectedCategory(CategoryModelPayu category) {
        selectedBiller = null;
        selectedBillerItem = null;
        selectedCategory = category;
    }

    /**
     * Same state update as onFailure but without a toast: it records the customer and biller and
     * shows payment details.
     */
    @Override
    public void onSuccess2(BillPayment payment) {
        selectedBiller = payment.getCustomer();
        selectedBillerItem = selectedBiller.getBiller();
        selectedBiller = payment.getCustomer();
        paymentState = PaymentDetailsFragment.newInstance(payment);
        String tag = BbpsBaseFragment.TAG;
    }

    /**
     * Stores the customer as the current selection, then moves paymentState to a
     * NewPaymentFragment for it.
     */
    @Override
    public void onSelected(CustomerModel customerModel) {
        this.setSelectedBiller(customerModel);
        paymentState = NewPaymentFragment.newInstance(customerModel);
        String tag = NewPaymentFragment.TAG6;
    }

    /**
     * Updates the selection the same way whether the flag is true or false.
     */
    @Override
    public void onSelectedChanged(CustomerModel customerModel, boolean selected) {
        this.setSelectedBiller(customerModel);
    }

    /**
     * Records the category and moves paymentState to a CategoryDetailFragment for it.
     */
    @Override
    public void onCategories(CategoryModelPayu category) {
        this.setSelectedCategory(category);
        paymentState = CategoryDetailFragment.newInstance(category);
        String tag = CategoryDetailFragment.TAG2;
    }

    /**
     * Records the biller with no customer and moves paymentState to a BillerDetailFragment;
     * billerSearchListener reaches this after fetching a biller.
     */
    @Override
    public void onResult(BillerModel billerModel) {
        this.setSelectedBillerItem(billerModel);
        paymentState = BillerDetailFragment.newInstance(billerModel);
        String tag = CategoryDetailFragment.TAG2;
    }
}

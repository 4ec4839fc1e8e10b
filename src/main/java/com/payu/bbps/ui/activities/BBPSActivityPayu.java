/*
 * Hosts a bill-payment flow in one activity that swaps fragments in a single container and keeps
 * the toolbar, tabs and search bar in step with whatever is showing. onCreate reads session values
 * and a language flag from the launch extras and wires the views, then handleIntent may open a
 * payment, biller or category screen; if nothing was opened, onResume shows the home screen.
 * Listener callbacks from the fragments update the shared selection fields (customer, biller,
 * category) and then call replaceFragment. Typing three or more characters in the search bar
 * starts a delayed biller lookup whose results fill the list, and tapping a result fetches that
 * biller and opens its detail screen.
 */
package com.payu.bbps.ui.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.payu.bbps.R;
import com.payu.bbps.models.CategoryModelPayu;

import payu.bbps.core.Logger;
import payu.bbps.core.BbpsManager;

import bbps.sdk.core.callback.Callback2;

import app.bbps.model.BillPayment;
import app.bbps.model.BillerModel;
import app.bbps.model.CustomerModel;

import bbps.ui.adapters.SearchHomeAdapter;

import app.bbps.fragment.BbpsBaseFragment;
import bbps.sdk.core.ui.fragments.BillerDetailFragment;
import app.bbps.fragment.CategoryDetailFragment;
import app.bbps.fragment.ComplaintListFragment;
import app.bbps.fragment.HomeFragment;
import app.bbps.fragment.NewComplaintFragment;
import app.bbps.fragment.NewPaymentFragment;
import app.bbps.fragment.PaymentDetailsFragment;
import app.bbps.fragment.PaymentGatewayFragment;
import app.bbps.fragment.PaymentListFragment;

import payu.listeners.ActionMarker;
import payu.listeners.CategoryListener;
import bbps.sdk.core.ui.NavigationMarker;
import payu.listeners.ResultListener;
import payu.listeners.SelectionListener;
import payu.listeners.StatusListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public class BBPSActivityPayu extends AppCompatActivity implements StatusListener, SelectionListener, CategoryListener, ResultListener, NavigationMarker, ActionMarker {
    /**
     * Tag passed to Logger by each of the lifecycle methods below.
     */
    public static String logTag = BBPSActivityPayu.class.getName();
    /**
     * Static, so it outlives this instance; the pay and quickpay branches of handleIntent reset it
     * to null and then take it from the "payId" extra.
     */
    public static String payId = null;

    /**
     * The tag and fragment last passed to replaceFragment. A null currentFragment is what makes
     * onResume fall back to the home screen.
     */
    public String fragmentTag = "";
    public BbpsBaseFragment currentFragment = null;
    /**
     * Current selection. showHome clears all three, selectItem clears only the customer, and
     * selectCategory clears both the customer and the biller, so each field is only as fresh as
     * the last selection call.
     */
    public CustomerModel customerModel = null;
    public BillerModel selectedItem = null;
    public CategoryModelPayu selectedCategory = null;

    public TabLayout tabLayout;

    /**
     * Layout data
     **/
    public BbpsManager bbpsSession;
    public ImageView backIcon, logo;
    public TextView pageTitle;
    public RelativeLayout appBar;
    public CardView toolbar;
    public EditText searchBar;
    public RecyclerView recyclerView;
    public SearchHomeAdapter listAdapter;
    /**
     * True while the search-bar header is up; handleBack reads it to decide between finishing the
     * activity and going back home. showSearchBar sets it, and both header methods clear it.
     */
    public boolean isHomeState = true;
    /**
     * Replaced with a new list (not refilled) on most updates, so it only reaches the list view
     * through the adapter that showSearchResults builds.
     */
    public ArrayList<BillerModel> searchResults = new ArrayList<>();
    /**
     * Shared by every delayed lookup so that onDestroy can drop them all with one call.
     */
    private final Handler searchHandler = new Handler();
    /**
     * Collects the lookup subscriptions so onDestroy can dispose them.
     */
    private final CompositeDisposable searchDisposables = new CompositeDisposable();
    public ImageView closeIcon;
    public RelativeLayout editTextContainer;
    /**
     * isFirstLoad makes showNextStep open the payment fragment only once until a caller sets the
     * flag again; forceReload is passed to showNextStep when the third tab is picked.
     */
    public boolean isFirstLoad = true, forceReload = false;
    public CategoryModelPayu category;
    /**
     * Static; filled from the "sub_category" extra in the category branch of handleIntent.
     */
    public static String subCategory = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbps_payu);
        // All three session values below are read from these extras, so the activity has to be
        // started with extras; a null bundle throws here.
        Bundle bundle = getIntent().getExtras();

        bbpsSession = BbpsManager.getInstance(this);
        bbpsSession.setAuthToken(bundle.getString("agentId"));
        bbpsSession.setUserId(bundle.getString("userId"));
        bbpsSession.setSessionId(bundle.getString("umangParameters"));
        backIcon = findViewById(R.id.backIcon);
        pageTitle = findViewById(R.id.pageTitle);
        logo = findViewById(R.id.logo);
        toolbar = findViewById(R.id.toolbar);
        searchBar = findViewById(R.id.searchBar);
        recyclerView = findViewById(R.id.recyclerView_list);
        closeIcon = findViewById(R.id.close);
        closeIcon.setVisibility(View.GONE);
        editTextContainer = findViewById(R.id.editTextContainer);

        String languageFlag = "";

        // Defaults to English when no LANGUAGE_FLAG extra is given; for example, a flag of "hi"
        // builds new Locale("hi").
        if (bundle.getString("LANGUAGE_FLAG") != null) {
            languageFlag = bundle.getString("LANGUAGE_FLAG");
        } else {
            languageFlag = "en";
        }

        Locale locale = new Locale(languageFlag);
        // Sets the process-wide default locale and then pushes it into the base context's
        // resources, so resources looked up afterwards come from that language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        //UI init
        appBar = findViewById(R.id.appbar);

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });

        tabLayout = findViewById(R.id.tabs);
        // Tab positions 0, 1 and 2 open the payment list, the complaint list and the next step of
        // the payment flow. Unselect and reselect do nothing, so tapping the tab that is already
        // selected does not reload anything.
        tabLayout.addOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        showPaymentFragment();
                        break;
                    case 1:
                        showQuickPayFragment();
                        break;
                    case 2:
                        showNextStep(forceReload);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        searchBar.addTextChangedListener(searchTextWatcher);
        // When the delete key is pressed the results list and clear icon are hidden at once.
        // Returning false lets the EditText still handle the key, so the character is deleted as
        // usual.
        searchBar.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    searchResults.clear();
                    recyclerView.setVisibility(View.GONE);
                    closeIcon.setVisibility(View.GONE);
                }
                return false;
            }
        });
        setupClearButton();

        // Runs after every view is bound, because each branch of handleIntent updates the header
        // views.
        handleIntent(getIntent());

    }

    /**
     * Emptying the text also makes searchTextWatcher see a length of 0, which clears the results
     * and hides the list.
     */
    public final void setupClearButton() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeIcon.setVisibility(View.GONE);
                searchBar.setText("");
            }
        });
    }

    /**
     * Used by both the toolbar back icon and the system back key. From the home header it returns
     * RESULT_CANCELED with status "cancel" and finishes; from any other screen it rebuilds the
     * home screen instead of popping the fragment back stack.
     */
    public void handleBack() {
        if (isHomeState) {
            Intent intent = new Intent();
            intent.putExtra("status", "cancel");

            setResult(RESULT_CANCELED, intent);
            finish();
        } else {
            showHome();
        }
    }

    /**
     * The title is the category name, replaced by the biller name when a biller is selected; with
     * neither, it stays empty. Unlike showItemHeader, this keeps the app bar visible. Both hide
     * the tabs and the search widgets and leave home state.
     */
    public final void showCategoryHeader() {
        String title = "";
        if (selectedCategory != null) {
            title = selectedCategory.getCategoryName();
            int count = selectedCategory.getCount();
        }
        if (selectedItem != null) {
            title = selectedItem.getBillerName();
        }

        logo.setVisibility(View.GONE);
        pageTitle.setVisibility(View.VISIBLE);
        appBar.setVisibility(View.VISIBLE);
        pageTitle.setText(title);

        tabLayout.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        isHomeState = false;

        editTextContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        searchBar.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);
    }

    /**
     * The home header: shows the logo and a fixed title, hides the app bar and tabs, and empties
     * the search text, which also clears results through the text watcher.
     */
    public final void showSearchBar() {
        logo.setVisibility(View.VISIBLE);
        pageTitle.setVisibility(View.VISIBLE);
        pageTitle.setText("Bharat BillPay");
        appBar.setVisibility(View.GONE);
        tabLayout.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        editTextContainer.setVisibility(View.VISIBLE);
        searchBar.setVisibility(View.VISIBLE);
        searchBar.setText("");
        recyclerView.setVisibility(View.GONE);
        isHomeState = true;
    }

    /**
     * Same header as showCategoryHeader except that the app bar is hidden.
     */
    public final void showItemHeader() {
        String title = "";
        if (selectedCategory != null) {
            title = selectedCategory.getCategoryName();
            int count = selectedCategory.getCount();
        }
        if (selectedItem != null) {
            title = selectedItem.getBillerName();
        }

        logo.setVisibility(View.GONE);
        pageTitle.setVisibility(View.VISIBLE);
        appBar.setVisibility(View.GONE);
        pageTitle.setText(title);

        tabLayout.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        isHomeState = false;

        editTextContainer.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        searchBar.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Takes a View, so it can serve as a click handler; it returns RESULT_OK with status "success"
     * and finishes.
     */
    public void onSuccess(View view) {
        Intent intent = new Intent();
        intent.putExtra("status", "success");

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Resets the selection and puts the home fragment in without adding to the back stack, so
     * pressing back from home reaches handleBack in home state.
     */
    public final void showHome() {
        currentFragment = new HomeFragment();
        fragmentTag = HomeFragment.TAG4;
        customerModel = null;
        selectedItem = null;
        selectedCategory = null;
        showSearchBar();
        replaceFragment(currentFragment, false, fragmentTag);
    }

    /**
     * Despite its name, this shows a "Starting Payment" toast and opens the gateway fragment with
     * the given data, pushed onto the back stack.
     */
    @Override
    public void onError(String data) {
        Toast.makeText(this, "Starting Payment", Toast.LENGTH_SHORT).show();
        currentFragment = PaymentGatewayFragment.newInstance(data);
        fragmentTag = PaymentGatewayFragment.TAG7;
        replaceFragment(currentFragment, true, fragmentTag);
    }

    /**
     * Both tab screens are built from the current customerModel, which may be null if no customer
     * has been chosen.
     */
    public final void showQuickPayFragment() {
        currentFragment = ComplaintListFragment.newInstance(customerModel);
        fragmentTag = ComplaintListFragment.TAG3;

        replaceFragment(currentFragment, true, fragmentTag);
    }

    public final void showPaymentFragment() {
        currentFragment = PaymentListFragment.newInstance(customerModel);
        fragmentTag = NewComplaintFragment.TAG5;

        replaceFragment(currentFragment, true, fragmentTag);
    }

    /**
     * Shows the status as a toast, then takes the customer and biller from the response and opens
     * its details screen. The header is left as it was, while onSuccess2 also switches to the item
     * header. The response must carry a customer, or the next line throws.
     */
    @Override
    public void onFailure(BillPayment response) {
        Toast.makeText(this, "Payment Status : " + response.getStatus(), Toast.LENGTH_LONG).show();
        customerModel = response.getCustomer();
        selectedItem = customerModel.getBiller();

        currentFragment = PaymentDetailsFragment.newInstance(response);
        fragmentTag = BbpsBaseFragment.TAG;

        replaceFragment(currentFragment, true, fragmentTag);
    }

    /**
     * Requires a model whose biller is non-null, since the category is read through it. Opens the
     * category-style header with the biller name as title.
     */
    public final void selectCustomerModel(CustomerModel model) {
        customerModel = model;
        selectedItem = customerModel.getBiller();
        selectedCategory = selectedItem.getCategory();
        showCategoryHeader();
    }

    /**
     * Without reload and without a customer it falls back to home. Otherwise it selects the third
     * tab; if that tab was not already selected, its listener calls this method again with
     * forceReload. The isFirstLoad check is cleared on whichever pass runs first, so only one
     * NewPaymentFragment is added. Example: onSelectedChanged(model, true) sets isFirstLoad, so
     * the fragment opens once; with false the tab is selected but nothing is replaced.
     */
    public final void showNextStep(boolean reload) {
        if (!reload && customerModel == null) {
            showHome();
            return;
        }
        tabLayout.getTabAt(2).select();
        if (isFirstLoad) {
            isFirstLoad = false;
            currentFragment = NewPaymentFragment.newInstance(customerModel);
            fragmentTag = NewPaymentFragment.TAG6;
            replaceFragment(currentFragment, true, fragmentTag);
        }
    }

    /**
     * Same data steps as onFailure without the toast, plus the item header. customerModel is read
     * from the response twice, with the same result.
     */
    @Override
    public void onSuccess2(BillPayment response) {
        customerModel = response.getCustomer();
        selectedItem = customerModel.getBiller();

        customerModel = response.getCustomer();
        currentFragment = PaymentDetailsFragment.newInstance(response);
        fragmentTag = BbpsBaseFragment.TAG;

        replaceFragment(currentFragment, true, fragmentTag);
        showItemHeader();
    }

    /**
     * Chosen biller becomes the selection, its category is read from it (so item must not be
     * null), and any earlier customer is dropped.
     */
    public final void selectItem(BillerModel item) {
        customerModel = null;
        selectedItem = item;
        selectedCategory = selectedItem.getCategory();
        showItemHeader();
    }

    public final void selectCategory(CategoryModelPayu item) {
        customerModel = null;
        selectedItem = null;
        selectedCategory = item;
        showItemHeader();
    }

    /**
     * Sets the customer selection and header, then always opens a new payment fragment for it,
     * whatever isFirstLoad says.
     */
    @Override
    public void onSelected(CustomerModel model) {
        selectCustomerModel(model);

        currentFragment = NewPaymentFragment.newInstance(model);
        fragmentTag = NewPaymentFragment.TAG6;
        replaceFragment(currentFragment, true, fragmentTag);
    }

    @Override
    public void onSelectedChanged(CustomerModel model, boolean init) {
        isFirstLoad = init;
        selectCustomerModel(model);

        showNextStep(init);
    }

    @Override
    public void onCategories(CategoryModelPayu item) {
        selectCategory(item);

        currentFragment = CategoryDetailFragment.newInstance(item);
        fragmentTag = CategoryDetailFragment.TAG2;

        replaceFragment(currentFragment, true, fragmentTag);
    }

    @Override
    public void onResult(BillerModel item) {
        selectItem(item);
        currentFragment = BillerDetailFragment.newInstance(item);
        fragmentTag = CategoryDetailFragment.TAG2;

        replaceFragment(currentFragment, true, fragmentTag);
    }

    /**
     * Every screen change goes through here with the same enter, exit, pop-enter and pop-exit
     * animations. Back-stack entries are unnamed, so they can only be popped in order. commit
     * schedules the transaction rather than running it at once.
     */
    public void replaceFragment(BbpsBaseFragment fragment, boolean addToBackStack, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.popup_show, R.anim.popup_hide, R.anim.popup_show, R.anim.popup_hide);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack((String) null);
        }
        fragmentTransaction.replace(R.id.fragmentContainer, fragment, tag);
        fragmentTransaction.commit();
    }

    /**
     * Receives a biller id string from a tapped search result, hides the list, fetches the biller,
     * then opens its detail screen through onResult and empties the search text. On a failed fetch
     * the list stays hidden and nothing opens.
     */
    public Callback2<String> searchListener = new Callback2<String>() {
        @Override
        public void onItemClick(String i) {
            recyclerView.setVisibility(View.GONE);
            bbpsSession.getBillerRepository().getBiller(i).subscribe(new Consumer<BillerModel>() {
                @Override
                public void accept(BillerModel item) {
                    item.setBillerCode(bbpsSession.getAuthToken());
                    onResult(item);
                    recyclerView.setVisibility(View.GONE);
                    searchBar.setText("");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    // Nothing opens when the biller cannot be fetched.
                }
            });
        }
    };

    /**
     * Passed to the adapter as its second callback; it does nothing when called.
     */
    public Callback2<BillerModel> itemListener = new Callback2<BillerModel>() {
        @Override
        public void onItemClick(BillerModel i) {
        }
    };

    public TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Here i1 is the count of characters being replaced and i2 the count replacing them,
            // so i2 < i1 means the text is shrinking; for example, backspacing one character gives
            // i1 = 1, i2 = 0. Any shrink hides the results before the text changes.
            if (i2 < i1) {
                searchResults = new ArrayList<>();
                searchResults.clear();
                recyclerView.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onTextChanged(final CharSequence text, int i, int i1, int i2) {
            // Fewer than three characters never reach the repository. From three up, each change
            // posts its own lookup 1000 ms later with the text upper-cased ("ele" becomes "ELE");
            // earlier posts are not cancelled, so fast typing can start several lookups.
            if (text.length() > 2) {
                //Search API hit here
                Handler handler = searchHandler;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchDisposables.add(bbpsSession.getBillerRepository().searchBillers(text.toString().toUpperCase()).subscribe(new Consumer<ArrayList<BillerModel>>() {
                            @Override
                            public void accept(ArrayList<BillerModel> items) throws Exception {
                                // text is the CharSequence captured when the lookup was posted,
                                // checked again when the results arrive. An empty result list
                                // changes nothing, so the previous results stay on screen.
                                if (text.length() == 0) {
                                    searchResults = new ArrayList<>();
                                    searchResults.clear();
                                    recyclerView.setVisibility(View.GONE);
                                    closeIcon.setVisibility(View.GONE);
                                } else if (items.size() != 0) {
                                    closeIcon.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    searchResults.clear();
                                    // The results list object is swapped for the repository's list
                                    // before showSearchResults builds an adapter over it.
                                    searchResults = items;
                                    showSearchResults();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) {
                                // A failed lookup leaves the results as they were.
                            }
                        }));
                    }
                }, 1000);
            } else if (text.length() == 0) {
                searchResults = new ArrayList<>();
                searchResults.clear();
                recyclerView.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
            } else {
                searchResults = new ArrayList<>();
                searchResults.clear();
                recyclerView.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };


    @Override
    public void onDestroy() {
        Logger.log(0, logTag, "onDestroy", "onDestroy");
        // Drops lookups still waiting on the handler and disposes the ones already subscribed,
        // before the activity is torn down.
        searchHandler.removeCallbacksAndMessages(null);
        searchDisposables.clear();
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
        // Only a fresh activity whose handleIntent opened nothing has a null currentFragment here,
        // so this is how the home screen first appears.
        if (currentFragment == null) {
            showHome();
        }
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.log(0, logTag, "onStop", "onStop");
        super.onStop();
    }

    /**
     * Builds a new adapter and layout manager on every call over the current searchResults, wiring
     * in searchListener and itemListener.
     */
    public final void showSearchResults() {
        recyclerView.setVisibility(View.VISIBLE);
        listAdapter = new SearchHomeAdapter(BBPSActivityPayu.this, searchResults, searchListener, itemListener);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(BBPSActivityPayu.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Takes a View, so it can serve as a click handler; emptying the text also lets the text
     * watcher clear the results.
     */
    public void closeList(View view) {
        recyclerView.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);
        searchBar.setText("");
    }

    /**
     * Checked in order: "pay" and "quickpay" (case ignored) need a non-null customerModel JSON
     * extra, and "category" needs only that extra name. The Gson result must have a biller, since
     * selectItem reads its category. A pay launch opens the payment fragment off the back stack;
     * quickpay opens biller details on it.
     */
    public final void handleIntent(Intent intent) {

        if (intent != null && intent.hasExtra("type") && intent.getStringExtra("type").equalsIgnoreCase("pay") && intent.hasExtra("customerModel") && intent.getStringExtra("customerModel") != null) {
            payId = null;
            CustomerModel model = new Gson().fromJson(intent.getStringExtra("customerModel"), CustomerModel.class);
            if (model != null) {
                payId = intent.getStringExtra("payId");

                selectItem(model.getBiller());

                currentFragment = NewPaymentFragment.newInstance(model);
                fragmentTag = NewPaymentFragment.TAG6;
                replaceFragment(currentFragment, false, fragmentTag);
            }
        } else if (intent != null && intent.hasExtra("type") && intent.getStringExtra("type").equalsIgnoreCase("quickpay") && intent.hasExtra("customerModel") && intent.getStringExtra("customerModel") != null) {
            payId = null;
            CustomerModel model = new Gson().fromJson(intent.getStringExtra("customerModel"), CustomerModel.class);
            String payload = intent.getStringExtra("payload");
            String umParameters = intent.getStringExtra("umangParameters");
            if (model != null) {
                payId = intent.getStringExtra("payId");

                selectItem(model.getBiller());

                currentFragment = BillerDetailFragment.newInstance(model.getBiller(), payload, umParameters);
                fragmentTag = BillerDetailFragment.TAG8;
                replaceFragment(currentFragment, true, fragmentTag);
            }
        } else if (intent != null && intent.hasExtra("category")) {
            if (intent != null && intent.hasExtra("sub_category")) {
                // This reads the activity's own launch intent, not the intent argument; the two
                // match only when called from onCreate.
                subCategory = getIntent().getStringExtra("sub_category");
            }

            String categoryName = intent.getStringExtra("category");
            if (categoryName != null) {
                // Maps each known category key to a fixed model: key, display name, two icons and
                // a list of region strings, which is empty for most. An unknown key leaves
                // category unchanged, so with no earlier value nothing opens and onResume shows
                // home.
                switch (categoryName) {
                    case "dth":
                        category = new CategoryModelPayu("dth", "DTH", R.drawable.dth, R.drawable.dth_active, new ArrayList<String>(Collections.singletonList("IND")));
                        break;
                    case "electricity":
                        category = new CategoryModelPayu("electricity", "Electricity", R.drawable.electricity, R.drawable.electricity_active, new ArrayList<String>(Arrays.asList("IND", "IND-ASM", "IND-RAJ", "IND-KAR", "IND-RAJ-Bharatpur", "IND-MAH-Mumbai", "IND-RAJ-Bikaner", "IND-CHH", "Daman and Diu", "IND-GUJ", "IND-HAR", "IND-DNH", "IND-ANP", "IND-JHA", "IND-RAJ-KOTA", "IND-BHI", "IND-ODI", "IND-PUN", "IND-TND", "IND-RAJ-Ajmer", "IND-UTP", "IND-NAG", "IND-GOA", "IND-HIP", "IND-TEL", "IND-MAH", "IND-MAP", "IND-DEL-Delhi", "IND-SIK", "IND-WBL")));
                        break;
                    case "gas":
                        category = new CategoryModelPayu("gas", "GAS", R.drawable.gas, R.drawable.gas_active, new ArrayList<String>(Arrays.asList("Delhi")));
                        break;
                    case "broadband":
                        category = new CategoryModelPayu("broadband", "Broadband Postpaid", R.drawable.broadband, R.drawable.broadband_active, new ArrayList<String>(Arrays.asList("IND", "NAT:{}")));
                        break;
                    case "landline":
                        category = new CategoryModelPayu("landline", "Landline Postpaid", R.drawable.landline, R.drawable.landline_active, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "mobile":
                        category = new CategoryModelPayu("mobile", "Mobile Postpaid", R.drawable.mobile, R.drawable.mobile_active, new ArrayList<String>(Arrays.asList("New Delhi", "Bangalore", "Hyderabad", "IND", "NAT:{}")));
                        break;
                    case "water":
                        category = new CategoryModelPayu("water", "Water", R.drawable.water, R.drawable.water_active, new ArrayList<String>(Arrays.asList("IND", "IND-HAR-Gurgaon", "IND-RAJ-Bhiwadi", "IND-MAP- Bhopal", "IND-KAR-Bengaluru", "IND-MAP-Gwalior", "IND-TEL-Warangal", "IND-TEL-Hyderabad", "IND-HAR", "IND-MAP-Indore", "IND-MAP-Jabalpur", "IND-PUN-Jalandhar", "Ludhiana", "IND-DEL-Delhi", "IND-JHA", "IND-GUJ", "IND-MAH-MUM", "IND-MAP-Ujjain")));
                        break;
                    case "insurance":
                        category = new CategoryModelPayu("insurance", "Life Insurance", R.drawable.lifeinsurance, R.drawable.lifeinsurance, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "lpg gas":
                        category = new CategoryModelPayu("lpg gas", "LPG GAS", R.drawable.lpggas, R.drawable.lpggas, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "municipaltax":
                        category = new CategoryModelPayu("municipaltax", "Municipal Taxes", R.drawable.municipaltax, R.drawable.municipaltax, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "educationalfees":
                        category = new CategoryModelPayu("educationalfees", "Education Fees", R.drawable.educationalfees, R.drawable.educationalfees, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "loadrepayment":
                        category = new CategoryModelPayu("loadrepayment", "Loan Repayment", R.drawable.loadrepayment, R.drawable.loadrepayment, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "fastag_recharge":
                        category = new CategoryModelPayu("fastag_recharge", "Fastag", R.drawable.fastag_recharge, R.drawable.fastag_recharge, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "mutulfund":
                        category = new CategoryModelPayu("mutulfund", "Mutual Fund", R.drawable.mutual_fund, R.drawable.mutual_fund, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "cable":
                        category = new CategoryModelPayu("cable", "Cable TV", R.drawable.cable, R.drawable.cable, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "creditcard":
                        category = new CategoryModelPayu("creditcard", "Credit Card", R.drawable.credit_card, R.drawable.credit_card, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "housingsocity":
                        category = new CategoryModelPayu("housingsocity", "Housing Society", R.drawable.housing_society, R.drawable.housing_society, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "subscriptionfeesdigital":
                        category = new CategoryModelPayu("subscriptionfeesdigital", "Subscription Fees-Digital", R.drawable.subscription_fee_online, R.drawable.subscription_fee_online, new ArrayList<String>(Collections.emptyList()));
                        break;
                    case "subscriptionfeesoffline":
                        category = new CategoryModelPayu("subscriptionfeesoffline", "Subscription Fees-Offline", R.drawable.subscription_fee_offline, R.drawable.subscription_fee_offline, new ArrayList<String>(Collections.emptyList()));
                        break;
                }
            }

            if (category != null) {
                onCategories(category);
            }

        }
    }
}

/*
 * Lists the billers of one category, filters them by name as the user types, and hands a fetched
 * biller to the host activity. onCreateView shows a progress dialog guarded by a 60-second check,
 * loads the billers through manager.getBillerApi(), and attaches the search watcher. allBillers
 * holds the loaded set and displayedBillers the filtered view of it. setupBillerList rebuilds the
 * adapter from displayedBillers after every change. A tap on a biller, or a biller whose value
 * matches BBPSActivityPayu.subCategory, fetches that biller by id and passes it to the host's
 * ResultListener.
 */
package app.bbps.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;
import com.payu.bbps.models.CategoryModelPayu;
import com.payu.bbps.ui.activities.BBPSActivityPayu;

import bbps.sdk.core.callback.Callback2;
import app.bbps.model.BillerModel;
import app.bbps.model.CustomerModel;
import payu.listeners.ResultListener;
import payu.listeners.SelectionListener;
import bbps.ui.adapters.CategoryDetailAdapter;
import bbps.ui.adapters.CustomerCardAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Objects;

public class CategoryDetailFragment extends BbpsBaseFragment implements CustomerCardAdapter.OnCustomerSelectedListener {

    public EditText searchBar;
    public ImageView closeButton;
    public TextView totalBillersLabel;

    public static String TAG2 = CategoryDetailFragment.class.getName();

    /**
     * The category lives only in the field; the arguments carry just its id, converted to a
     * string.
     */
    public static CategoryDetailFragment newInstance(CategoryModelPayu category) {
        CategoryDetailFragment fragment = new CategoryDetailFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", String.valueOf(category.getCategoryId()));
        fragment.setArguments(args);
        fragment.setCategory(category);
        return fragment;
    }

    /**
     * Both handlers are the host context, set in onAttach and cleared in onDestroyView, so a fetch
     * that completes after the view is gone hands nothing over.
     */
    public ResultListener billerHandler;
    public SelectionListener customerHandler;

    public RecyclerView billerList;
    public CategoryDetailAdapter billerAdapter;
    public CategoryModelPayu category;
    public ProgressDialog progressDialog;
    /**
     * Holds only the 60-second check, which onDestroyView removes so it cannot run against a dead
     * view.
     */
    private final Handler timeoutHandler = new Handler();
    /**
     * After a load, both fields point at the same list object. The search watcher later gives
     * displayedBillers fresh lists, so allBillers keeps the full set.
     */
    public ArrayList<BillerModel> displayedBillers = new ArrayList<>();
    public ArrayList<BillerModel> allBillers = new ArrayList<>();

    public void setCategory(CategoryModelPayu category) {
        this.category = category;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("categoryId");
        }
    }

    /**
     * Given to every adapter built by setupBillerList. A tap hides the list, fetches the biller by
     * id, stamps it with the manager's auth token as billerCode and with this category, then
     * passes it on if billerHandler is still set.
     */
    public Callback2<String> billerClickListener = new Callback2<String>() {
        @Override
        public void onItemClick(String id) {
            billerList.setVisibility(View.GONE);
            manager.getBillerApi().fetchBiller(id).subscribe(new Consumer<BillerModel>() {
                @Override
                public void accept(BillerModel biller) {
                    biller.setBillerCode(manager.getAuthToken());
                    biller.setCategory(category);
                    if (billerHandler != null) {
                        billerHandler.onResult(biller);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable error) {
                    // Nothing is handed to the host when the biller cannot be fetched.
                }
            });

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_detail_payu, container, false);
        billerList = view.findViewById(R.id.savedTransactionView);
        searchBar = view.findViewById(R.id.searchBar);
        closeButton = view.findViewById(R.id.close);
        // Close starts hidden; only the search watcher shows it.
        closeButton.setVisibility(View.GONE);
        totalBillersLabel = view.findViewById(R.id.totalBillers);
        // Clearing the text fires the search watcher, which rebuilds displayedBillers from
        // allBillers and calls setupBillerList. The net result is the full list visible again with
        // close hidden.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billerList.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                searchBar.setText("");
            }
        });

        // This dialog is dismissed in one of four places: by loadBillers when no subCategory is
        // set, by the subCategory fetch, by the 60-second check, or by onDestroyView.
        progressDialog = new ProgressDialog(getActivity(), R.style.myAlertDialogStyle);
        progressDialog.setMessage("Please wait ...");
        progressDialog.show();
        // Give up waiting after a minute; ask for a retry if nothing has loaded by then
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (displayedBillers.size() == 0) {
                    if (getActivity() == null) {
                        return;
                    }
                    Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    });
                } else {
                    if (getActivity() == null) {
                        return;
                    }
                    Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    });
                }
            }
        }, 60000);
        // loadBillers runs before the watcher is added, so typing can only filter allBillers as it
        // stands when the text changes.
        onSetupViews();
        loadBillers();
        addSearchWatcher();
        return view;
    }

    /**
     * Fetches the category's billers with an empty second argument. Only a non-empty result
     * changes any state. An empty list or an error leaves the dialog open until the 60-second
     * check.
     */
    public final void loadBillers() {

        manager.getBillerApi().fetchBillers(category, "").subscribe(new Consumer<ArrayList<BillerModel>>() {
            @Override
            public void accept(ArrayList<BillerModel> billers) {
                if (billers.size() > 0) {
                    // The old lists are emptied before both fields are pointed at the new one, so
                    // any adapter still holding an old list sees it empty.
                    displayedBillers.clear();
                    allBillers.clear();
                    CategoryDetailFragment.this.displayedBillers = billers;
                    CategoryDetailFragment.this.allBillers = billers;
                    int size = billers.size();
                    // Shows the count as plain text; for example, 12 billers give "12".
                    totalBillersLabel.setText(String.valueOf(size));
                    setupBillerList();
                    // A preselected subcategory opens its biller directly
                    if (billers != null && billers.size() > 0 && BBPSActivityPayu.subCategory != null) {
                        for (int i = 0; i < billers.size(); i++) {
                            if (billers.get(i).getValue().equalsIgnoreCase(BBPSActivityPayu.subCategory)) {
                                // A no-argument Handler needs a Looper on the thread running this
                                // callback, as the main thread has.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        billerList.setVisibility(View.GONE);
                                        // The fetch uses subCategory itself, not the matched
                                        // biller's value, which may differ in case.
                                        manager.getBillerApi().fetchBiller(BBPSActivityPayu.subCategory).subscribe(new Consumer<BillerModel>() {
                                            @Override
                                            public void accept(BillerModel biller) {
                                                biller.setBillerCode(manager.getAuthToken());
                                                biller.setCategory(category);
                                                if (billerHandler != null) {
                                                    billerHandler.onResult(biller);
                                                }
                                                progressDialog.dismiss();
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable error) {
                                                // The 60-second check closes the dialog.
                                            }
                                        });
                                    }
                                }, 3);
                                break;
                            }
                        }
                    } else {
                        // Reached only when no subCategory is preset; a preset one leaves the
                        // dismissal to the fetch or the timeout.
                        progressDialog.dismiss();
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // The 60-second check asks for a retry.
            }
        });
    }

    /**
     * afterTextChanged does the filtering. For non-empty text it keeps billers whose lowercased
     * name contains the lowercased text, so "pow" keeps "Power Co". It calls setupBillerList once
     * per match. No match gives an empty list, a toast and a hidden close button. Empty text
     * restores the full list.
     */
    public void addSearchWatcher() {
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                {
                    // Here s is the new text. Close is shown, but afterTextChanged, which runs
                    // next, hides it again for empty text.
                    if (s.length() == 0) {
                        displayedBillers = new ArrayList<>();
                        displayedBillers.addAll(allBillers);
                        closeButton.setVisibility(View.VISIBLE);
                        setupBillerList();
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Here s is the old text, so this runs when the first character is typed or empty
                // text is set again. setupBillerList makes the list visible right after it is
                // hidden.
                if (s.length() == 0) {
                    displayedBillers = new ArrayList<>();
                    displayedBillers.addAll(allBillers);
                    closeButton.setVisibility(View.GONE);
                    billerList.setVisibility(View.GONE);
                    setupBillerList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() > 0) {
                    displayedBillers = new ArrayList<>();
                    int count = 0;
                    for (int i = 0; i < allBillers.size(); i++) {
                        if (allBillers.get(i).getBillerName().toLowerCase().contains(s.toString().toLowerCase())) {
                            displayedBillers.add(allBillers.get(i));
                            count++;
                            closeButton.setVisibility(View.VISIBLE);
                            setupBillerList();
                        }
                    }
                    // count tracks matches, so this branch means the text matched no biller name.
                    if (count < 1) {
                        displayedBillers = new ArrayList<>();
                        closeButton.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "No Records Found", Toast.LENGTH_LONG).show();
                        setupBillerList();
                    }
                } else {
                    displayedBillers = new ArrayList<>();
                    displayedBillers.addAll(allBillers);
                    closeButton.setVisibility(View.GONE);
                    setupBillerList();
                }
                if (s.length() == 0) {
                    displayedBillers = new ArrayList<>();
                    displayedBillers.addAll(allBillers);
                    closeButton.setVisibility(View.GONE);
                    setupBillerList();
                }
            }
        });
    }

    public final void onSetupViews() {
    }

    /**
     * Each call builds a new adapter and layout manager over the current displayedBillers and
     * makes the list visible. Because the watcher replaces displayedBillers with new list objects,
     * every change needs this call.
     */
    public final void setupBillerList() {
        billerList.setVisibility(View.VISIBLE);
        billerAdapter = new CategoryDetailAdapter(getActivity(), displayedBillers, billerClickListener);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getBbpsActivity());
        billerList.setLayoutManager(llm);
        billerList.setAdapter(billerAdapter);
    }

    /**
     * Clearing the handlers makes pending biller fetches skip the hand-over. They are set again
     * only by the next onAttach.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        billerHandler = null;
        customerHandler = null;
        timeoutHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * super.onAttach sets manager first. The host must implement both ResultListener and
     * SelectionListener, or attaching throws a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResultListener) {
            billerHandler = (ResultListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement BillerHandlerPayu");
        }
        if (context instanceof SelectionListener) {
            customerHandler = (SelectionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CustomerHandlerPayu");
        }
    }

    /**
     * Forwards to the host; customerHandler is null after onDestroyView until the next attach.
     */
    @Override
    public void onCustomerClick(CustomerModel customer) {
        customerHandler.onSelected(customer);
    }
}

/*
 * Home screen with a grid of bill categories, a horizontal row of saved customers and a list of
 * recent payments; taps on each are forwarded to the host activity. onAttach requires the host to
 * implement CategoryListener, SelectionListener and StatusListener and keeps them until onDetach.
 * onCreateView fetches the manager again with the host activity, then fills the three sections.
 * Categories arrive asynchronously through a subscription disposed in onDestroyView. Saved
 * customers are read as JSON from default SharedPreferences and recent payments from
 * manager.getParamApi(), both synchronously.
 */
package app.bbps.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.payu.bbps.R;
import com.payu.bbps.models.CategoryModelPayu;
import com.payu.bbps.ui.activities.BBPSActivityPayu;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import payu.bbps.core.BbpsManager;
import bbps.sdk.core.callback.Callback2;
import app.bbps.model.BillPayment;
import app.bbps.model.CustomerModel;
import payu.listeners.CategoryListener;
import payu.listeners.SelectionListener;
import payu.listeners.StatusListener;
import bbps.ui.adapters.CategoryCardAdapter;
import bbps.ui.adapters.CustomerCardAdapter;
import bbps.ui.adapters.PaymentCardAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HomeFragment extends BbpsBaseFragment implements CategoryCardAdapter.OnCategorySelectedListener, CustomerCardAdapter.OnCustomerSelectedListener, PaymentCardAdapter.OnPaymentSelectedListener {

    public CategoryListener categoryHandler;
    public SelectionListener customerHandler;
    public StatusListener paymentHandler;
    public static String TAG4 = HomeFragment.class.getName();

    public RecyclerView categoryList;
    public TextView savedLabel;
    public RecyclerView savedList;
    public RecyclerView recentList;
    public boolean showAllRecent = false;
    public ArrayList<BillPayment> recentTransactions = new ArrayList<>();
    public TextView recentLabel;
    /**
     * Kept so onDestroyView can stop a category fetch still in flight when the view goes away.
     */
    private Disposable categorySubscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CategoryListener) {
            categoryHandler = (CategoryListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CategoryHandlerPayu");
        }
        if (context instanceof SelectionListener) {
            customerHandler = (SelectionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CustomerHandlerPayu");
        }
        if (context instanceof StatusListener) {
            paymentHandler = (StatusListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CustomerHandlerPayu");
        }
    }
    /**
     * The adapter is attached only when categories arrive, with this fragment as its selection
     * listener.
     */
    public final void setupCategoryList(View view) {
        categoryList = view.findViewById(R.id.billerCategoryView);
        final Context context = getBbpsActivity();
        // Three columns, so seven categories fill rows of 3, 3 and 1.
        RecyclerView.LayoutManager llm = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(llm);
        final HomeFragment home = this;
        categorySubscription = manager.getCategoryRegistry().fetchCategories().subscribe(new Consumer<ArrayList<CategoryModelPayu>>() {
            @Override
            public void accept(ArrayList<CategoryModelPayu> categories) throws Exception {
                CategoryCardAdapter cca = new CategoryCardAdapter(context, categories, home, categoryClickListener);
                categoryList.setAdapter(cca);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The grid stays without an adapter when the categories cannot be fetched.
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
    }

    /**
     * The payments list is reversed in place, then laid out with reverseLayout and stackFromEnd.
     * For stored [a, b, c], the list becomes [c, b, a], and the screen shows a, b, c from top to
     * bottom, anchored at the bottom.
     */
    public final void setupRecentList(View view) {
        recentLabel = view.findViewById(R.id.recentLabel);
        recentList = view.findViewById(R.id.recentTransactionView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);
        recentList.setLayoutManager(llm);
        final BBPSActivityPayu activity = getBbpsActivity();
        recentTransactions = manager.getParamApi().getPayments(manager.getUserId());
        if (recentTransactions.size() > 0) {
            // This branch shows the list and the label and attaches an adapter.
            recentList.setVisibility(View.VISIBLE);
            recentLabel.setVisibility(View.VISIBLE);
            Collections.reverse(recentTransactions);
            // showAllRecent is false unless set elsewhere, and is passed to the adapter as is.
            PaymentCardAdapter paymentCardAdapter = new PaymentCardAdapter(activity, recentTransactions, this, showAllRecent);
            recentList.setAdapter(paymentCardAdapter);
        } else {
            recentList.setVisibility(View.GONE);
            recentLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Reads a JSON array stored under listTag and turns it into CustomerModel objects with Gson. A
     * missing key gives an empty list, and so does any exception, such as malformed JSON.
     */
    public List<CustomerModel> getSavedCustomers(String listTag) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            Gson gson = new Gson();
            List<CustomerModel> fullList;
            if (prefs.getString(listTag, null) != null) {
                Type type = new TypeToken<List<CustomerModel>>() {
                }.getType();
                fullList = gson.fromJson(prefs.getString(listTag, null), type);
            } else {
                fullList = new ArrayList<>();
            }
            return fullList;
        }catch (Exception exception){
            return new ArrayList<>();
        }
    }


    /**
     * Stops the category fetch along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (categorySubscription != null) {
            categorySubscription.dispose();
            categorySubscription = null;
        }
    }

    /**
     * Drops the host references held as handlers on detach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        paymentHandler = null;
        customerHandler = null;
        categoryHandler = null;
    }

    /**
     * Both views start hidden and become visible only when the "CustomerModelPayu" entry yields at
     * least one customer. The row is horizontal and reversed, so the first saved customer sits at
     * the far end.
     */
    public final void setupSavedList(View view) {
        savedLabel = view.findViewById(R.id.savedLabel);
        savedList = view.findViewById(R.id.savedTransactionView);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        savedList.setLayoutManager(llm);
        savedList.setVisibility(View.GONE);
        savedLabel.setVisibility(View.GONE);
        llm.setReverseLayout(true);
        llm.setStackFromEnd(true);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        ArrayList<CustomerModel> savedCustomers = new ArrayList<>();
        savedCustomers.addAll(getSavedCustomers("CustomerModelPayu"));
        if (savedCustomers.size() > 0) {
            final BBPSActivityPayu activity = getBbpsActivity();
            savedList.setVisibility(View.VISIBLE);
            savedLabel.setVisibility(View.VISIBLE);
            CustomerCardAdapter cca = new CustomerCardAdapter(activity, savedCustomers, this);
            savedList.setAdapter(cca);
        } else {
            savedList.setVisibility(View.GONE);
            savedLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_payu, container, false);
        inflater.inflate(R.layout.dialog_recent_transactions_payu, container, false);
        // Fetched again here with the host activity as context, before the three setup methods use
        // it.
        manager = BbpsManager.getInstance(getBbpsActivity());
        setupCategoryList(view);
        setupSavedList(view);
        // Categories fill in later; saved and recent entries are in place when the view is
        // returned.
        setupRecentList(view);

        return view;
    }

    /**
     * Forwards to the host; the handlers are null after onDetach, so a tap after detach would fail
     * here.
     */
    @Override
    public void onCategoryClick(CategoryModelPayu category) {
        categoryHandler.onCategories(category);
    }

    public Callback2<CategoryModelPayu> categoryClickListener = new Callback2<CategoryModelPayu>() {
        @Override
        public void onItemClick(CategoryModelPayu category) {
        }
    };

    @Override
    public void onPaymentClick(BillPayment payment) {
        // A tapped recent payment goes to the host through onSuccess2.
        paymentHandler.onSuccess2(payment);
    }

    @Override
    public void onCustomerClick(CustomerModel customer) {
        customerHandler.onSelected(customer);
    }
}

package app.bbps.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import java.util.ArrayList;

import app.bbps.model.BillPayment;
import app.bbps.model.CustomerModel;
import bbps.ui.adapters.PaymentCardAdapter;
import payu.listeners.StatusListener;

/**
 * The payments kept on this device for the manager's user, narrowed to one customer's biller and
 * customer id when a customer is given. A tapped payment goes to the host's onSuccess2, which
 * shows its receipt.
 */
public class PaymentListFragment extends BbpsBaseFragment implements PaymentCardAdapter.OnPaymentSelectedListener {

    public CustomerModel customer;
    public StatusListener paymentHandler;
    public RecyclerView paymentList;
    public TextView emptyLabel;
    public ArrayList<BillPayment> payments = new ArrayList<>();

    /**
     * The customer id and biller id go into the arguments. The customer object itself (which may be
     * null) is held on the instance.
     */
    public static PaymentListFragment newInstance(CustomerModel customer) {
        PaymentListFragment fragment = new PaymentListFragment();
        Bundle args = new Bundle();
        args.putString("customerId", customer != null ? customer.getCustomerId() : null);
        boolean byCustomer = customer != null && customer.getBiller() != null;
        args.putBoolean("byCustomer", byCustomer);
        args.putString("billerId", byCustomer ? customer.getBiller().getBillerId() : null);
        fragment.setArguments(args);
        fragment.customer = customer;
        return fragment;
    }

    /**
     * The host must implement StatusListener, or attaching throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StatusListener) {
            paymentHandler = (StatusListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement PaymentHandlerPayu");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_list_payu, container, false);
        paymentList = view.findViewById(R.id.transactionsList);
        emptyLabel = view.findViewById(R.id.tvEmptyListTop);

        payments.clear();
        for (BillPayment payment : manager.getParamApi().getPayments(manager.getUserId())) {
            if (isOfCustomer(payment)) {
                payments.add(payment);
            }
        }
        emptyLabel.setVisibility(payments.isEmpty() ? View.VISIBLE : View.GONE);
        paymentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // clickable false is what makes the adapter attach its click listener.
        paymentList.setAdapter(new PaymentCardAdapter(getActivity(), payments, this, false));
        return view;
    }

    /**
     * With no customer every payment counts; otherwise the payment's biller id and customer id
     * must both match.
     */
    public final boolean isOfCustomer(BillPayment payment) {
        Bundle args = getArguments();
        boolean byArgs = customer == null && args != null && args.getBoolean("byCustomer");
        if (!byArgs && (customer == null || customer.getBiller() == null)) {
            return true;
        }
        CustomerModel paid = payment.getCustomer();
        if (paid == null || paid.getBiller() == null) {
            return false;
        }
        String billerId = byArgs ? args.getString("billerId") : customer.getBiller().getBillerId();
        String customerId = byArgs ? args.getString("customerId") : customer.getCustomerId();
        return equal(paid.getBiller().getBillerId(), billerId)
                && equal(paid.getCustomerId(), customerId);
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public void onPaymentClick(BillPayment payment) {
        if (paymentHandler != null) {
            paymentHandler.onSuccess2(payment);
        }
    }

    /**
     * Drops the host reference held as handler.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        paymentHandler = null;
    }
}

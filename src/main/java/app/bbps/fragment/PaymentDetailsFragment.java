package app.bbps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.payu.bbps.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.bbps.model.BillPayment;
import app.bbps.model.CustomerParam;

/**
 * The receipt of one payment: status, biller, amount, references, date, mobile number and the
 * customer's parameters. Its Done button calls the host activity's onSuccess(View) (declared in
 * the layout), which closes the bill-payment screens with a success result.
 */
public class PaymentDetailsFragment extends BbpsBaseFragment {

    public BillPayment payment;

    public TextView statusView, billerNameView, amountView, referenceView, txnIdView, dateView, mobileView;
    public LinearLayout tagsContainer;

    /**
     * Only the payment reference goes into the arguments. The payment itself is held on the
     * instance.
     */
    public static PaymentDetailsFragment newInstance(BillPayment payment) {
        PaymentDetailsFragment fragment = new PaymentDetailsFragment();
        Bundle args = new Bundle();
        args.putString("refId", payment.getValue());
        fragment.setArguments(args);
        fragment.payment = payment;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_details_payu, container, false);
        statusView = view.findViewById(R.id.status);
        billerNameView = view.findViewById(R.id.billerName);
        amountView = view.findViewById(R.id.amount);
        referenceView = view.findViewById(R.id.referenceId);
        txnIdView = view.findViewById(R.id.txnId);
        dateView = view.findViewById(R.id.date);
        mobileView = view.findViewById(R.id.mobile);
        tagsContainer = view.findViewById(R.id.tagsContainer);
        showPayment(inflater);
        return view;
    }

    /**
     * The amount is kept in paise and shown in rupees. The customer and its biller may be missing
     * from a stored payment; their rows then stay empty.
     */
    public final void showPayment(LayoutInflater inflater) {
        if (payment == null) {
            return;
        }
        statusView.setText(payment.getStatus());
        amountView.setText(NewPaymentFragment.rupees(payment.getAmount() != null ? payment.getAmount() : 0));
        referenceView.setText(payment.getValue());
        txnIdView.setText(payment.getTxnReferenceId());
        if (payment.getUpdatedOn() != null) {
            dateView.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault()).format(payment.getUpdatedOn()));
        }
        if (payment.getCustomer() == null) {
            return;
        }
        mobileView.setText(payment.getCustomer().getMobileNumber());
        if (payment.getCustomer().getBiller() != null) {
            billerNameView.setText(payment.getCustomer().getBiller().getBillerName());
        }
        tagsContainer.removeAllViews();
        if (payment.getCustomer().getCustomerParams() != null) {
            for (CustomerParam param : payment.getCustomer().getCustomerParams()) {
                TextView row = new TextView(inflater.getContext());
                row.setText(param.getName() + ": " + param.getValue());
                tagsContainer.addView(row);
            }
        }
    }
}

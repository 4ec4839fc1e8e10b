package app.bbps.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.payu.bbps.R;

import java.util.Locale;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import app.bbps.model.BillModel;
import app.bbps.model.CustomerModel;
import app.bbps.model.CustomerParam;
import payu.listeners.StatusListener;

/**
 * Fetches the bill of one customer and shows it: customer name, bill number, due date, amount,
 * convenience fee and total. Pay sends the payment request; its answer goes to the host's
 * StatusListener.onError, which starts the payment. A failed fetch is reported by BillService to
 * the host as a ResultListener, which goes back to the biller's form.
 */
public class NewPaymentFragment extends BbpsBaseFragment {

    public static String TAG6 = NewPaymentFragment.class.getName();

    /**
     * Set by FetchBillHandler when the API answered the fetch with an error. While it is set, a
     * re-created view does not fetch again (and so does not repeat the error); a new selection
     * clears it.
     */
    public static boolean incorrectBillShown = false;

    public CustomerModel customer;
    public BillModel bill;
    public StatusListener paymentHandler;

    public TextView billerNameView, mobileView, messageView;
    public TextView customerNameView, billNumberView, dueDateView, amountView, feeView, totalView;
    public LinearLayout billContent;
    public ProgressBar progressBar;
    public Button payButton;

    /**
     * Only the customer id goes into the arguments. The customer object itself is held on the
     * instance.
     */
    public static NewPaymentFragment newInstance(CustomerModel customer) {
        NewPaymentFragment fragment = new NewPaymentFragment();
        Bundle args = new Bundle();
        args.putString("customerId", customer != null ? customer.getCustomerId() : null);
        fragment.setArguments(args);
        fragment.customer = customer;
        incorrectBillShown = false;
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
        View view = inflater.inflate(R.layout.fragment_new_payment_payu, container, false);
        billerNameView = view.findViewById(R.id.billerName);
        mobileView = view.findViewById(R.id.mobile);
        messageView = view.findViewById(R.id.message);
        billContent = view.findViewById(R.id.billContent);
        customerNameView = view.findViewById(R.id.customerName);
        billNumberView = view.findViewById(R.id.billNumber);
        dueDateView = view.findViewById(R.id.dueDate);
        amountView = view.findViewById(R.id.transactionAmount);
        feeView = view.findViewById(R.id.convenienceFee);
        totalView = view.findViewById(R.id.billAmountHead);
        progressBar = view.findViewById(R.id.progressBar);
        payButton = view.findViewById(R.id.payButton);

        billContent.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });

        // Without a customer there is nothing to fetch (the host goes home in that case).
        if (customer == null || customer.getBiller() == null) {
            return view;
        }
        billerNameView.setText(customer.getBiller().getBillerName());
        String reference = customer.getMobileNumber();
        if (customer.getCustomerParams() != null && !customer.getCustomerParams().isEmpty()) {
            CustomerParam first = customer.getCustomerParams().get(0);
            reference = first.getName() + ": " + first.getValue();
        }
        mobileView.setText(reference);

        if (bill != null) {
            showBill(bill);
        } else if (!incorrectBillShown) {
            fetchBill();
        }
        return view;
    }

    public final void fetchBill() {
        progressBar.setVisibility(View.VISIBLE);
        manager.getBillService().fetchBill(customer).subscribe(new Consumer<BillModel>() {
            @Override
            public void accept(BillModel fetched) {
                // The bill belongs to the customer it was fetched for; payBill reads both.
                fetched.setCustomer(customer);
                fetched.setBiller(customer.getBiller());
                bill = fetched;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    showBill(fetched);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A bill with nothing to pay (an amount of 0, as in a "no bill due" answer) shows a message
     * and no Pay button.
     */
    public final void showBill(BillModel fetched) {
        if (fetched.getAmount() == null || fetched.getAmount() <= 0) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(R.string.bbps_no_bill_due);
            billContent.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            return;
        }
        messageView.setVisibility(View.GONE);
        billContent.setVisibility(View.VISIBLE);
        payButton.setVisibility(View.VISIBLE);
        customerNameView.setText(fetched.getCustomerName());
        billNumberView.setText(fetched.getBillNumber());
        dueDateView.setText(fetched.getDueDate());
        double fee = fetched.getConvenienceFee() != null ? fetched.getConvenienceFee() : 0;
        amountView.setText(rupees(fetched.getAmount()));
        feeView.setText(rupees(fee));
        totalView.setText(rupees(fetched.getAmount() + fee));
    }

    /**
     * Paise as rupees with two decimals, e.g. 12345.0 as "₹ 123.45".
     */
    public static String rupees(double paise) {
        return String.format(Locale.US, "\u20B9 %.2f", paise / 100);
    }

    /**
     * Sends the payment request for the shown bill with the portal's parameters. An answer
     * without "error" goes to the host; an error was already shown by the API client.
     */
    public final void pay() {
        if (bill == null) {
            return;
        }
        payButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        manager.getBillService().payBill(bill, manager.getSessionId()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                if (payButton != null) {
                    payButton.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                }
                if (response == null) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_LONG).show();
                    }
                } else if (!new JSONObject(response).has("error") && paymentHandler != null) {
                    paymentHandler.onError(response);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                if (payButton != null) {
                    payButton.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Forgets the views, so an answer that arrives after the view is gone touches nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressBar = null;
        payButton = null;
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

package app.bbps.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.payu.bbps.R;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import payu.bbps.core.BbpsManager;
import app.bbps.model.BillPayment;
import payu.listeners.StatusListener;

/**
 * The payment step. data is the API's answer to the payment request: referenceId,
 * txnReferenceId, the amounts, the payment modes and the successUrl and failureUrl the payment is
 * to end at. The payment gateway itself is not part of this build: this page stands in for the
 * gateway's hosted page, with one button to complete the payment and one to cancel it. Either
 * posts the outcome to the matching URL, as the gateway would; the API answers with the payment's
 * record, which goes to the host's StatusListener (onSuccess2 for a successful payment, kept on
 * this device, onFailure otherwise).
 */
public class PaymentGatewayFragment extends BbpsBaseFragment {

    public static String TAG7 = PaymentGatewayFragment.class.getName();

    public String data;
    public JSONObject payment;
    public StatusListener paymentHandler;

    public TextView amountView, referenceView, txnIdView, messageView;
    public Button completeButton, cancelButton;
    public ProgressBar progressBar;

    /**
     * The payment answer is held on the instance and kept in the arguments with its reference.
     */
    public static PaymentGatewayFragment newInstance(String data) {
        PaymentGatewayFragment fragment = new PaymentGatewayFragment();
        fragment.data = data;
        try {
            fragment.payment = new JSONObject(data);
        } catch (Exception ex) {
            fragment.payment = null;
        }
        Bundle args = new Bundle();
        args.putString("referenceId", fragment.payment != null ? fragment.payment.optString("referenceId") : null);
        args.putString("data", data);
        fragment.setArguments(args);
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
        View view = inflater.inflate(R.layout.fragment_payment_gateway_payu, container, false);
        if (payment == null && getArguments() != null && getArguments().getString("data") != null) {
            data = getArguments().getString("data");
            try {
                payment = new JSONObject(data);
            } catch (Exception ex) {
                payment = null;
            }
        }
        amountView = view.findViewById(R.id.amount);
        referenceView = view.findViewById(R.id.referenceId);
        txnIdView = view.findViewById(R.id.txnId);
        messageView = view.findViewById(R.id.message);
        completeButton = view.findViewById(R.id.btnPay);
        cancelButton = view.findViewById(R.id.btnCancel);
        progressBar = view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        if (payment == null || !payment.has("referenceId")) {
            // Nothing to pay: the only way on is back.
            messageView.setText(R.string.bbps_payment_not_started);
            completeButton.setVisibility(View.GONE);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            });
            return view;
        }

        amountView.setText(NewPaymentFragment.rupees(payment.optDouble("totalAmount", payment.optDouble("amount", 0))));
        referenceView.setText(payment.optString("referenceId"));
        txnIdView.setText(payment.optString("txnReferenceId"));
        messageView.setText(R.string.bbps_gateway_message);
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPayment(true);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPayment(false);
            }
        });
        return view;
    }

    /**
     * The path of an API URL below the API's base, e.g. ".../bbpou/op/billPaymentPostUrl" gives
     * "op/billPaymentPostUrl"; any other URL gives the API's post-back path.
     */
    public static String apiPath(String url) {
        if (url != null && url.startsWith(BbpsManager.API_BASE_URL)) {
            return url.substring(BbpsManager.API_BASE_URL.length());
        }
        return "op/billPaymentPostUrl";
    }

    /**
     * Posts the outcome (completed or cancelled) to the success or failure URL and hands the
     * payment record of the answer to the host.
     */
    public final void finishPayment(final boolean completed) {
        JSONObject outcome = new JSONObject();
        try {
            outcome.put("referenceId", payment.optString("referenceId"));
            outcome.put("txnReferenceId", payment.optString("txnReferenceId"));
            outcome.put("status", completed ? "success" : "failure");
        } catch (Exception ex) {
            ex.getMessage();
        }
        String url = payment.optString(completed ? "successUrl" : "failureUrl", null);
        completeButton.setEnabled(false);
        cancelButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        manager.getApiClient().postJson(apiPath(url), outcome).subscribe(new Consumer<JSONObject>() {
            @Override
            public void accept(JSONObject record) throws Exception {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    completeButton.setEnabled(true);
                    cancelButton.setEnabled(true);
                }
                // An error was already shown by the API client; the page stays for another try.
                if (record == null || record.has("error") || paymentHandler == null) {
                    return;
                }
                BillPayment result = new BillPayment(record);
                if ("SUCCESS".equalsIgnoreCase(result.getStatus())) {
                    manager.getParamApi().savePayment(result);
                    paymentHandler.onSuccess2(result);
                } else {
                    paymentHandler.onFailure(result);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    completeButton.setEnabled(true);
                    cancelButton.setEnabled(true);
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

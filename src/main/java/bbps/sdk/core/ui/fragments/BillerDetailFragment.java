package bbps.sdk.core.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.payu.bbps.R;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

import org.json.JSONObject;

import app.bbps.fragment.BbpsBaseFragment;
import app.bbps.model.BillerModel;
import app.bbps.model.CustomerModel;
import app.bbps.model.CustomerParam;
import app.bbps.model.CustomerParamDef;
import payu.listeners.SelectionListener;
import payu.listeners.StatusListener;

/**
 * One biller: a field for each parameter the biller declares, plus mobile number and e-mail. A
 * valid form becomes a CustomerModel that goes to the host's SelectionListener, which opens the
 * bill. Opened with a prepared payment (quick pay), it shows only the biller and pays without a
 * bill fetch; the payment's answer goes to the host's StatusListener.onError, which starts the
 * payment.
 */
public class BillerDetailFragment extends BbpsBaseFragment {

    public static String TAG8 = BillerDetailFragment.class.getName();

    public BillerModel biller;
    public String payload;
    public String umangParameters;

    public SelectionListener customerHandler;
    public StatusListener paymentHandler;

    public TextView billerNameView;
    public LinearLayout formContainer;
    public EditText mobileInput, emailInput;
    public Button nextButton;
    public ArrayList<EditText> paramInputs = new ArrayList<>();

    /**
     * The biller goes into the arguments too, so a fragment that the system makes again has it.
     */
    public static BillerDetailFragment newInstance(BillerModel biller) {
        BillerDetailFragment fragment = new BillerDetailFragment();
        Bundle args = new Bundle();
        args.putString("billerId", biller.getValue());
        args.putParcelable("biller", biller);
        fragment.setArguments(args);
        fragment.biller = biller;
        return fragment;
    }

    /**
     * Quick pay: payload is the prepared payment request (JSON), umangParameters the portal's
     * parameters to send with it. Either may be null.
     */
    public static BillerDetailFragment newInstance(BillerModel biller, String payload, String umangParameters) {
        BillerDetailFragment fragment = newInstance(biller);
        fragment.payload = payload;
        fragment.umangParameters = umangParameters;
        fragment.getArguments().putString("payload", payload);
        fragment.getArguments().putString("umangParameters", umangParameters);
        return fragment;
    }

    /**
     * The host must implement SelectionListener and StatusListener, or attaching throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelectionListener) {
            customerHandler = (SelectionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement CustomerHandlerPayu");
        }
        if (context instanceof StatusListener) {
            paymentHandler = (StatusListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement PaymentHandlerPayu");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_biller_detail_payu, container, false);
        if (biller == null && getArguments() != null) {
            biller = getArguments().getParcelable("biller");
            payload = getArguments().getString("payload");
            umangParameters = getArguments().getString("umangParameters");
        }
        billerNameView = view.findViewById(R.id.billerName);
        formContainer = view.findViewById(R.id.form_container);
        mobileInput = view.findViewById(R.id.customerMobile);
        emailInput = view.findViewById(R.id.customerEmail);
        nextButton = view.findViewById(R.id.nextButton);

        billerNameView.setText(biller.getBillerName());
        if (payload != null) {
            // A prepared payment needs no customer input.
            formContainer.setVisibility(View.GONE);
            mobileInput.setVisibility(View.GONE);
            emailInput.setVisibility(View.GONE);
            nextButton.setText(R.string.bbps_pay_now);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payPrepared();
                }
            });
        } else {
            addParamInputs(inflater);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitForm();
                }
            });
        }
        return view;
    }

    /**
     * One text field per declared parameter, in the biller's order, with the label as its hint.
     */
    public final void addParamInputs(LayoutInflater inflater) {
        paramInputs.clear();
        formContainer.removeAllViews();
        if (biller.getCustomerParams() == null) {
            return;
        }
        for (CustomerParamDef def : biller.getCustomerParams()) {
            EditText input = new EditText(inflater.getContext());
            input.setHint(Boolean.FALSE.equals(def.getRequired()) ? def.getLabel() : def.getLabel() + " *");
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            input.setSingleLine(true);
            formContainer.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            paramInputs.add(input);
        }
    }

    /**
     * Checks the form in order and stops at the first problem: a required parameter left empty,
     * then the mobile number (at least 10 digits, not starting with 0 to 5, as on the other
     * screens). The e-mail address is optional.
     */
    public final void submitForm() {
        ArrayList<CustomerParam> params = new ArrayList<>();
        ArrayList<CustomerParamDef> defs = biller.getCustomerParams();
        for (int i = 0; i < paramInputs.size(); i++) {
            CustomerParamDef def = defs.get(i);
            String value = paramInputs.get(i).getText().toString().trim();
            if (value.isEmpty() && !Boolean.FALSE.equals(def.getRequired())) {
                Toast.makeText(getActivity(), "Enter " + def.getLabel(), Toast.LENGTH_LONG).show();
                return;
            }
            if (!value.isEmpty()) {
                params.add(new CustomerParam(def.getLabel(), value));
            }
        }
        String mobile = mobileInput.getText().toString().trim();
        if (mobile.isEmpty()) {
            Toast.makeText(getActivity(), "Enter Mobile Number", Toast.LENGTH_LONG).show();
            return;
        } else if (mobile.length() < 10) {
            Toast.makeText(getActivity(), "Mobile Number should be of 10 digits", Toast.LENGTH_LONG).show();
            return;
        } else if (mobile.charAt(0) < '6') {
            Toast.makeText(getActivity(), "Enter Valid Mobile Number", Toast.LENGTH_LONG).show();
            return;
        }

        CustomerModel customer = new CustomerModel();
        customer.setBiller(biller);
        customer.setCustomerParams(params);
        customer.setMobileNumber(mobile);
        customer.setEmail(emailInput.getText().toString().trim());
        // The first parameter (the account reference) names the customer towards the payment.
        customer.setCustomerId(params.isEmpty() ? mobile : params.get(0).getValue());
        customerHandler.onSelected(customer);
    }

    /**
     * Sends the prepared request, with the portal's parameters added when it has none. An answer
     * without "error" goes to the host to start the payment; an error was already shown by the
     * API client.
     */
    public final void payPrepared() {
        JSONObject request;
        try {
            request = new JSONObject(payload);
            if (!request.has("umangParameters") && umangParameters != null) {
                request.put("umangParameters", umangParameters);
            }
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_LONG).show();
            return;
        }
        nextButton.setEnabled(false);
        manager.getBillService().payBillWithoutFetch(request, biller).subscribe(new Consumer<String>() {
            @Override
            public void accept(String response) throws Exception {
                if (nextButton != null) {
                    nextButton.setEnabled(true);
                }
                if (response != null && paymentHandler != null && !new JSONObject(response).has("error")) {
                    paymentHandler.onError(response);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                if (nextButton != null) {
                    nextButton.setEnabled(true);
                    Toast.makeText(getActivity(), "Please try again!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Forgets the button, so an answer that arrives after the view is gone touches nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        nextButton = null;
    }

    /**
     * Drops the host references held as handlers.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        customerHandler = null;
        paymentHandler = null;
    }
}

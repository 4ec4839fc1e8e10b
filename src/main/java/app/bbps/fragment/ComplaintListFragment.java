/*
 * Shows the complaints stored for the current user and lets the user file a new one through a
 * dialog. newInstance keeps the customer in both the field and the arguments, and
 * onActivityCreated restores it from the arguments when the field is empty. onCreateView wires the
 * button and attaches the adapter over the complaints list, then reloadComplaints fills that same
 * list. On submit, a TransactionModel is built from the one picked reason, today's date and the
 * customer; a successful submitComplaint reloads the list.
 */
package app.bbps.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import bbps.sdk.core.callback.Callback2;
import app.bbps.model.CustomerModel;
import app.bbps.model.TransactionModel;
import payu.listeners.StatusListener;
import bbps.ui.adapters.ComplaintCardAdapter;
import bbps.ui.adapters.StringListAdapter;

import io.reactivex.functions.Consumer;

public class ComplaintListFragment extends BbpsBaseFragment implements ComplaintCardAdapter.ComplaintCardCallback {

    public static String TAG3 = ComplaintListFragment.class.getName();
    public CustomerModel customer;
    /**
     * The adapter holds this exact list object. reloadComplaints clears and refills it in place so
     * the adapter sees the change.
     */
    public ArrayList<JSONObject> complaints;
    public ComplaintCardAdapter complaintsAdapter;
    public RecyclerView recentComplaintsView;
    public Button complaintButton;
    public RecyclerView dialogComplaintList;
    public ArrayList<String> reasons = new ArrayList<>();
    public StringListAdapter reasonAdapter;

    /**
     * The customer goes into the arguments too, so a fragment that the system makes again has it.
     */
    public static ComplaintListFragment newInstance(CustomerModel customer) {
        ComplaintListFragment fragment = new ComplaintListFragment();
        Bundle args = new Bundle();
        args.putString("customerId", customer.getCustomerId());
        args.putParcelable("customer", customer);
        fragment.setArguments(args);
        fragment.customer = customer;
        return fragment;
    }

    /**
     * Initialised during construction to this fragment, and passed to the complaints adapter as
     * its callback.
     */
    public final ComplaintCardAdapter.ComplaintCardCallback complaintListener = this;

    public ComplaintListFragment() {
        complaints = new ArrayList<JSONObject>();
    }

    /**
     * The host must implement StatusListener, or attaching throws a RuntimeException; the cast
     * result is kept only in a local.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StatusListener) {
            StatusListener paymentHandler  = (StatusListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement PaymentHandlerPayu");
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("customerId");
            // The field set by newInstance wins; the parcelled copy is used only when the field is
            // empty.
            if (customer == null) {
                customer = getArguments().getParcelable("customer");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint_list_payu, container, false);
        findComplaintButton(view);
        bindComplaintButton();
        setupRecentList(view);
        // Must run after setupRecentList, because reloadComplaints notifies complaintsAdapter,
        // which is created there.
        reloadComplaints();
        return view;
    }
    /**
     * Sent as the second argument of submitComplaint; it starts empty.
     */
    public String complaintRef = "";
    /**
     * Picking a reason shrinks reasons to that one item, so the dialog then lists only it. For
     * example, tapping the second of two reasons leaves a one-item list, which is what submit
     * needs.
     */
    public Callback2<String> reasonSelectListener = new Callback2<String>() {
        @Override
        public void onItemClick(String item) {
            reasons.clear();
            reasons.add(item);
            reasonAdapter.notifyDataSetChanged();
        }
    };

    public final void findComplaintButton(View view) {
        complaintButton = view.findViewById(R.id.complaintButton);
    }
    public final void setupRecentList(View view) {
        recentComplaintsView = view.findViewById(R.id.recentComplaintsView);
        complaintsAdapter = new ComplaintCardAdapter(getActivity(), complaints, complaintListener);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(getBbpsActivity(), LinearLayoutManager.VERTICAL, false);
        recentComplaintsView.setLayoutManager(llm);
        recentComplaintsView.setAdapter(complaintsAdapter);
    }

    public final void bindComplaintButton() {
        complaintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showComplaintDialog();
            }
        });
    }

    /**
     * Each call builds a new dialog, resets reasons to the two fixed entries, and gives the dialog
     * list a new adapter over that same reasons list.
     */
    public final void showComplaintDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_complaint_payu);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.color_transparent);
        window.setGravity(Gravity.CENTER);
        dialogComplaintList = dialog.findViewById(R.id.recyclerView_list);

        Button cancelButton = dialog.findViewById(R.id.button_cancel);
        Button submitButton = dialog.findViewById(R.id.button_submit);
        reasons.clear();
        reasons.add("Multiple failure for same biller");
        reasons.add("Denomination not available");
        reasonAdapter = new StringListAdapter(getActivity(), reasons, reasonSelectListener);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        dialogComplaintList.setLayoutManager(llm);
        dialogComplaintList.setAdapter(reasonAdapter);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Until one reason is picked the dialog stays open. An empty reasons list
                    // closes the dialog without submitting.
                    if (reasons.size() > 1) {
                        return;
                    }
                    if (reasons.size() == 0) {
                        dialog.dismiss();
                    } else {
                        // Formatting now and parsing it back gives midnight UTC of the current UTC
                        // day. At 01:30 in a UTC+5:30 zone, the UTC clock is still on the previous
                        // day, so that day's midnight is sent.
                        final String onlyDate = "yyyy-MM-dd";
                        final SimpleDateFormat sdf = new SimpleDateFormat(onlyDate, Locale.US);
                        // UTC and Locale.US make today's date parse to the same instant on every
                        // device.
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // With exactly one reason left, this yields that reason unchanged.
                        String selectedReason = "";
                        for (String s : reasons) {
                            selectedReason = selectedReason.concat(s);
                        }
                        // Any exception while building this, such as a null customer or a parse
                        // failure, goes to the catch below, which closes the dialog.
                        TransactionModel transaction = new TransactionModel(sdf.parse(sdf.format(new java.util.Date())), customer.getMobileNumber(), selectedReason, "This is a test call to integrate complain", customer.getBiller(), customer, manager.getUserId(), manager.getAuthToken());
                        // On success the list is reloaded and the dialog closes. On failure the
                        // dialog stays open with a toast, so the user can try again.
                        manager.getCustomerApi().submitComplaint(transaction, complaintRef).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String response) throws Exception {
                                reloadComplaints();
                                dialog.dismiss();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                Toast.makeText(dialog.getContext(), "Complaint could not be submitted", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    Toast.makeText(dialog.getContext(), "Complaint could not be submitted", Toast.LENGTH_SHORT).show();
                    e.getMessage();
                }

            }
        });
        dialog.show();
    }

    /**
     * Clearing first keeps repeated reloads from duplicating entries. Each stored string is parsed
     * as a JSONObject, and strings that fail to parse are skipped.
     */
    public void reloadComplaints() {
        complaints.clear();
        for (String complaintStr : manager.getCustomerApi().getComplaints(manager.getUserId())) {
            try {
                complaints.add(new JSONObject(complaintStr));
            } catch (Exception _exc) {
                _exc.getMessage();
            }
        }
        complaintsAdapter.notifyDataSetChanged();
    }
}

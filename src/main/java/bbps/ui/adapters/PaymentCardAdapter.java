/*
 * Shows past bill payments as cards with the update date and time, biller name, amount, mobile
 * number and first customer parameter. It can report a tapped payment to an
 * OnPaymentSelectedListener. PaymentCardHolder.bind does all the formatting inside one try block,
 * so any exception stops the remaining views from being filled and is swallowed. The clickable
 * flag decides in onBindViewHolder whether a click handler is attached at all.
 */
package bbps.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import app.bbps.model.BillPayment;
import app.bbps.model.CustomerParam;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class PaymentCardAdapter extends RecyclerView.Adapter<PaymentCardAdapter.PaymentCardHolder> {
    public String tag = "PaymentListViewAdapterPayu";
    public Context context;
    public ArrayList<BillPayment> payments;
    public OnPaymentSelectedListener listener;
    /**
     * Decides click wiring: onBindViewHolder installs the handler only when this is false.
     */
    public boolean clickable;

    public PaymentCardAdapter(Context context, ArrayList<BillPayment> payments, OnPaymentSelectedListener listener, boolean clickable) {
        this.payments = payments;
        this.context = context;
        this.listener = listener;
        this.clickable = clickable;
    }

    @Override
    public PaymentCardHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.payment_card_view_item_payu, parent, false);

        PaymentCardHolder holder = new PaymentCardHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PaymentCardHolder holder, final int position) {
        holder.bind(payments.get(position));
        // When clickable is true, this adapter sets no handler on the card.
        if(!clickable) {
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed, and taps then do nothing.
                    if (listener != null) {
                        listener.onPaymentClick(payments.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public class PaymentCardHolder extends RecyclerView.ViewHolder {
        public BillPayment payment;

        public CardView cardView;
        public TextView dateView;
        public TextView timeView;
        public TextView tagKeyView;
        public TextView tagValueView;
        public TextView billerNameView;
        public TextView amountView;
        public TextView phoneView;

        public PaymentCardHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.cardView);
            dateView = (TextView) itemView.findViewById(R.id.date);
            timeView = (TextView) itemView.findViewById(R.id.time);
            tagKeyView = (TextView) itemView.findViewById(R.id.tagKey);
            TextView transactionLabelView = (TextView) itemView.findViewById(R.id.transactionLabel);
            tagValueView = (TextView) itemView.findViewById(R.id.tagValue);
            billerNameView = (TextView) itemView.findViewById(R.id.billerName);
            amountView = (TextView) itemView.findViewById(R.id.amount);
            phoneView = (TextView) itemView.findViewById(R.id.phone);
        }

        public void bind(BillPayment payment) {
            this.payment = payment;
            // Built on every bind with the default locale and time zone. The date shows an
            // abbreviated month, a two-digit day and a four-digit year, and the time shows 24-hour
            // hours and minutes.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            try {
                // A null update time blanks both views instead of formatting them.
                if (payment.getUpdatedOn() != null){
                    dateView.setText(dateFormat.format(payment.getUpdatedOn()));
                    timeView.setText(timeFormat.format(payment.getUpdatedOn()));

                } else {
                    dateView.setText("");
                    timeView.setText("");
                }
                billerNameView.setText(payment.getCustomer().getBiller().getBillerName());
                // Only positive amounts are divided by 100. For example 2550.0 is shown as 25.5,
                // while 0.0 or a negative amount is shown unchanged. A null amount throws on the
                // comparison and lands in the catch below.
                Double amount = payment.getAmount();
                if (amount > 0){
                    amount =  amount/100;
                }
                amountView.setText(amount.toString());
                phoneView.setText(payment.getCustomer().getMobileNumber());
                // Null parameters, an empty list and an API level below 24 all end with blank tag
                // views.
                if (payment.getCustomer().getCustomerParams() != null) {
                    CustomerParam param = null;
                    // the Stream API needs API level 24
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        param = payment.getCustomer().getCustomerParams().stream().findFirst().orElse(null);
                    }
                    if (param != null) {
                        tagKeyView.setText(param.getName());
                        tagValueView.setText(param.getValue());
                    }
                    else {
                        tagKeyView.setText("");
                        tagValueView.setText("");
                    }
                } else {
                    tagKeyView.setText("");
                    tagValueView.setText("");
                }
            } catch (Exception exception){
                exception.getMessage();
            }
        }
    }

    public interface OnPaymentSelectedListener {
        void onPaymentClick(BillPayment payment);
    }

}

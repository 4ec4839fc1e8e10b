/*
 * Shows saved customers as cards with the biller name, the biller location and the first customer
 * parameter as a label/value pair. It reports the tapped customer to an
 * OnCustomerSelectedListener. onBindViewHolder passes the text work to CustomerCardHolder.bind and
 * installs a fresh click handler on the card each time, so a recycled card never keeps another
 * customer's handler. The first parameter is read with the Stream API only on API level 24 and
 * above. On older devices param stays null and the reference fields are blanked.
 */
package bbps.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import app.bbps.model.CustomerModel;
import app.bbps.model.CustomerParam;

import java.util.ArrayList;

public class CustomerCardAdapter extends RecyclerView.Adapter<CustomerCardAdapter.CustomerCardHolder> {

    public Context context;
    public ArrayList<CustomerModel> customers;
    public OnCustomerSelectedListener listener;

    public CustomerCardAdapter(Context context, ArrayList<CustomerModel> customers, OnCustomerSelectedListener listener) {
        this.customers = customers;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CustomerCardHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.customer_card_view_item_payu, parent, false);

        CustomerCardHolder holder = new CustomerCardHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CustomerCardHolder holder, final int position) {
        holder.bind(customers.get(position));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and taps then do nothing.
                if (listener != null ) {
                    listener.onCustomerClick(customers.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    public class CustomerCardHolder extends RecyclerView.ViewHolder {
        /**
         * The customer most recently bound to this holder, replaced on every bind.
         */
        public CustomerModel customer;

        public CardView cardView;
        public TextView nameView;
        public TextView locationView;
        public TextView referenceLabelView;
        public TextView referenceIdView;

        public CustomerCardHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.cardView);
            // The icon view is looked up but kept only as a local, so bind never changes the icon.
            ImageView iconView = (ImageView) itemView.findViewById(R.id.icon);
            nameView = (TextView) itemView.findViewById(R.id.title);
            locationView = (TextView) itemView.findViewById(R.id.location);
            referenceIdView = (TextView) itemView.findViewById(R.id.referenceId);
            referenceLabelView = (TextView) itemView.findViewById(R.id.referenceLabel);
        }

        public void bind(CustomerModel customer) {
            this.customer = customer;
            // The biller must be non-null, because bind reads both its name and its location.
            nameView.setText(customer.getBiller().getBillerName());
            locationView.setText(customer.getBiller().getLocation());
            CustomerParam param = null;
            // the Stream API needs API level 24
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // findFirst keeps list order, so the parameter at index 0 becomes the reference
                // shown on the card. An empty list gives null.
                param = customer.getCustomerParams().stream().findFirst().orElse(null);
            }
            if (param != null) {
                referenceLabelView.setText(param.getName());
                referenceIdView.setText(param.getValue());
            }
            else {
                referenceLabelView.setText("");
                referenceIdView.setText("");
            }
        }
    }

    public interface OnCustomerSelectedListener {
        void onCustomerClick(CustomerModel customer);
    }
}

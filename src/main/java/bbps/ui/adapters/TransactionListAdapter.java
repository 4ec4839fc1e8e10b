/*
 * Lists transactions, each a JSONObject, with the reference id, formatted date, biller id, amount
 * and status, plus a button that hands the whole transaction object to listener. onBindViewHolder
 * first blanks all five text views, then parses and sets them inside one try block. A missing key
 * or an unparseable date therefore leaves the remaining views blank. The button handler is
 * attached after the try block, so it still works when the row's data failed to bind.
 */
package bbps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import bbps.sdk.core.callback.Callback2;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.TransactionHolder> {

    public LayoutInflater inflater;
    public List<JSONObject> transactions;
    public Callback2<JSONObject> listener;

    public TransactionListAdapter(Context context, List<JSONObject> transactions, Callback2<JSONObject> listener){
        SimpleDateFormat date_format = new SimpleDateFormat("MMM dd, yyyy");
        inflater = LayoutInflater.from(context);
        this.transactions = transactions;
        this.listener = listener;
    }

    @Override
    public TransactionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.txnlist_recyclerview, parent, false);
        TransactionHolder holder = new TransactionHolder( view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onBindViewHolder(TransactionHolder holder, final int position) {
        // Clearing first stops a recycled row from showing the previous transaction when parsing
        // fails partway.
        holder.txnIdView.setText("");
        holder.dateView.setText("");
        holder.billerIdView.setText("");
        holder.amountView.setText("");
        holder.statusView.setText("");
        try {

            // *** Convert date string format to another format that we want ***
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The date is parsed before any view is set, so a bad or missing txnDate leaves the
            // whole row blank. The input must begin with year-month-day, a literal T, then hours,
            // minutes and seconds. Parsing starts at the beginning, and trailing text after the
            // seconds does not cause a failure.
            final Date date = inputFormat.parse(transactions.get(position).getString("txnDate"));
            // Output is an abbreviated month, a two-digit day and a four-digit year, in the
            // default locale.
            SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
            String date_formatted = outputFormat.format(date);

            holder.txnIdView.setText(transactions.get(position).getString("txnReferenceId"));
            holder.dateView.setText(date_formatted);
            holder.billerIdView.setText(transactions.get(position).getString("billerId"));
            // The amount is in minor units and is shown with two decimal places: 12345 becomes
            // 123.45 and 99 becomes 0.99.
            BigDecimal amount = BigDecimal.valueOf(transactions.get(position).getInt("amount"), 2);
            holder.amountView.setText(amount.toPlainString());
            holder.statusView.setText(transactions.get(position).getString("txnStatus"));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Set outside the try so the button stays active even for rows whose data failed. The
        // listener is not null-checked and must be supplied.
        holder.raiseComplaintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(transactions.get(position));
            }
        });

    }


    public class TransactionHolder extends RecyclerView.ViewHolder {
        public TextView txnIdView;
        public TextView dateView;
        public TextView billerIdView;
        public TextView amountView;
        public TextView statusView;
        public Button raiseComplaintButton;

        public TransactionHolder(View itemView) {
            super(itemView);
            txnIdView = (TextView) itemView.findViewById(R.id.txnId);
            dateView = (TextView) itemView.findViewById(R.id.date);
            billerIdView = (TextView) itemView.findViewById(R.id.billerId);
            amountView = (TextView) itemView.findViewById(R.id.amount);
            statusView = (TextView) itemView.findViewById(R.id.status);
            raiseComplaintButton = (Button) itemView.findViewById(R.id.raiseCmplntbtn) ;
        }
    }
}

/*
 * Shows recent complaints, each held as a JSONObject, as cards with the complaint id, description,
 * reason and phone. onBindViewHolder first blanks the four text views and then calls
 * bindComplaint, which reads the fields by key. A recycled card therefore never shows the previous
 * complaint's text when a key is missing. JSON errors are caught and printed instead of being
 * passed on, so one malformed entry does not interrupt the list.
 */
package bbps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintCardAdapter extends RecyclerView.Adapter<ComplaintCardAdapter.ComplaintCardHolder> {
    public LayoutInflater inflater;
    public ArrayList<JSONObject> complaints;

    public ComplaintCardAdapter(Context context, ArrayList<JSONObject> complaints, ComplaintCardCallback callback) {
        this.complaints = complaints;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ComplaintCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recent_complaints_card_item_payu, parent, false);
        ComplaintCardHolder holder = new ComplaintCardHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComplaintCardHolder holder, final int position) {
        if (complaints == null || complaints.size() == 0){
            return;
        }
        complaints.toString();
        // Clearing first matters because holders are reused: without it, a failed key lookup would
        // leave text from the complaint previously bound to this card.
        holder.complaintIdView.setText("");
        holder.descriptionView.setText("");
        holder.reasonView.setText("");
        holder.phoneView.setText("");
        try {
            bindComplaint(complaints, position, holder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        return complaints.size();
    }

    /**
     * Each key must be present with exactly this spelling. getString throws JSONException on a
     * missing key, and the caller catches it, so the fields after the failing key stay blank.
     */
    public final void bindComplaint(ArrayList<JSONObject> complaints, int position, ComplaintCardHolder holder) throws JSONException {
        SimpleDateFormat date_format = new SimpleDateFormat("EEE MMM dd");
        SimpleDateFormat time_format = new SimpleDateFormat("HH:mm aa");

        // The complaint id is written into the view found by R.id.billerName when the holder was
        // built.
        holder.complaintIdView.setText(complaints.get(position).getString("complainId"));
        holder.descriptionView.setText(complaints.get(position).getString("description"));
        holder.reasonView.setText(complaints.get(position).getString("reason"));
        holder.phoneView.setText(complaints.get(position).getString("phone"));

    }

    public interface ComplaintCardCallback {
    }

    public class ComplaintCardHolder extends RecyclerView.ViewHolder {
        public TextView complaintIdView;
        public TextView descriptionView;
        public TextView reasonView;
        public TextView phoneView;

        public ComplaintCardHolder(View itemView) {
            super(itemView);
            // The card, date and time views are looked up but kept only as locals, so the holder
            // exposes just the four text fields that bindComplaint fills.
            CardView cardView = (CardView) itemView.findViewById(R.id.cardView);
            TextView dateView = (TextView) itemView.findViewById(R.id.date);
            TextView timeView = (TextView) itemView.findViewById(R.id.time);
            descriptionView = (TextView) itemView.findViewById(R.id.description);
            reasonView = (TextView) itemView.findViewById(R.id.complaintReason);
            complaintIdView = (TextView) itemView.findViewById(R.id.billerName);
            phoneView = (TextView) itemView.findViewById(R.id.phone);
        }

    }
}

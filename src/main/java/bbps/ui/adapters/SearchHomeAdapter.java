/*
 * Lists billers by name on a search screen and, when a row is tapped, reports the selection twice.
 * First the biller's value string goes to callback, then the whole BillerModel goes to
 * itemCallback. Each bind resets the label and the row's click handler, and the inflater is
 * created once from the Activity.
 */
package bbps.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import app.bbps.model.BillerModel;
import bbps.sdk.core.callback.Callback2;

import java.util.List;

public class SearchHomeAdapter extends RecyclerView.Adapter<SearchHomeAdapter.SearchHomeHolder> {
    public LayoutInflater inflater;
    public List<BillerModel> items;
    public Callback2<String> callback;
    /**
     * Receives the full BillerModel, while callback receives only its value string.
     */
    public Callback2<BillerModel> itemCallback;

    public SearchHomeAdapter(Activity context, List<BillerModel> items, Callback2<String> callback, Callback2<BillerModel> itemCallback){
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.callback = callback;
        this.itemCallback = itemCallback;
    }

    @Override
    public SearchHomeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_home_page_list_item_payu, parent, false);
        SearchHomeHolder holder = new SearchHomeHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SearchHomeHolder holder, final int position) {
        holder.label.setText(items.get(position).getBillerName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is fixed: callback runs before itemCallback, so whatever the first
                // receiver does happens before the second sees the model. Neither callback is
                // null-checked, so both must be supplied.
                callback.onItemSelected(items.get(position).getValue());
                itemCallback.onItemSelected(items.get(position));
            }
        });
    }

    public class SearchHomeHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public SearchHomeHolder(View itemView) {
            super(itemView);
            label = (TextView)itemView.findViewById(R.id.textView);
        }
    }
}

/*
 * Shows a plain list of strings, one per row, and passes the tapped string back through a
 * Callback2. The inflater is built once from the Activity, and each bind sets the row text and
 * replaces the row's click handler.
 */
package bbps.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;

import bbps.sdk.core.callback.Callback2;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringListHolder> {
    public LayoutInflater inflater;
    public List<String> items;
    /**
     * Called on every tap without a null check, so it must be non-null.
     */
    public Callback2<String> callback;

    public StringListAdapter(Activity context, List<String> items, Callback2<String> callback){
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.callback = callback;
    }

    @Override
    public StringListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_row_payu, parent, false);
        StringListHolder holder = new StringListHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(StringListHolder holder, final int position) {
        holder.label.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item at the position captured when this row was bound, which is the
                // string shown in the row as long as the list is unchanged.
                callback.onItemSelected(items.get(position));
            }
        });
    }

    public class StringListHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public StringListHolder(View itemView) {
            super(itemView);
            label = (TextView)itemView.findViewById(R.id.textView);
        }
    }
}

/*
 * Lists billers by name in a RecyclerView and, when a row is tapped, passes that biller's value
 * string to a Callback2. The inflater is created once from the Activity in the constructor and
 * reused for every row. Each bind sets the label and also replaces the row's click handler, so a
 * recycled row never keeps the handler of a previous biller.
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

public class CategoryDetailAdapter extends RecyclerView.Adapter<CategoryDetailAdapter.CategoryDetailHolder> {
    public LayoutInflater inflater;
    public List<BillerModel> items;
    public Callback2<String> callback;

    public CategoryDetailAdapter(Activity context, List<BillerModel> items, Callback2<String> callback){
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.callback = callback;
    }

    @Override
    public CategoryDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recyclerview_categorydetail_item, parent, false);
        CategoryDetailHolder holder = new CategoryDetailHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CategoryDetailHolder holder, final int position) {
        holder.label.setText(items.get(position).getBillerName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends getValue() rather than the display name, so the receiver gets the biller's
                // value string. The callback is called without a null check, so it must be
                // supplied.
                callback.onItemSelected(items.get(position).getValue());
            }
        });
    }

    public class CategoryDetailHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public CategoryDetailHolder(View itemView) {
            super(itemView);
            label = (TextView)itemView.findViewById(R.id.textView);
        }
    }
}

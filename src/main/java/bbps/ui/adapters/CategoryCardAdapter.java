/*
 * Shows bill-payment categories as cards in a RecyclerView, each with a name and an icon, and
 * reports the tapped category to an OnCategorySelectedListener. onCreateViewHolder inflates one
 * card layout per row. onBindViewHolder fills the card through CategoryCardHolder.bind and then
 * wires the card's click handler. getItemCount reads the same list the caller passed in. The
 * adapter keeps the caller's list reference, so later changes to that list appear only after the
 * caller notifies the adapter.
 */
package bbps.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.bbps.R;
import com.payu.bbps.models.CategoryModelPayu;

import bbps.sdk.core.callback.Callback2;

import java.util.ArrayList;

public class CategoryCardAdapter extends RecyclerView.Adapter<CategoryCardAdapter.CategoryCardHolder> {

    public OnCategorySelectedListener listener;
    public Context context;
    public ArrayList<CategoryModelPayu> categories;

    public CategoryCardAdapter(Context context, ArrayList<CategoryModelPayu> customers, OnCategorySelectedListener listener, Callback2<CategoryModelPayu> callback) {
        categories = customers;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CategoryCardHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.category_card_view_item_payu, parent, false);

        CategoryCardHolder holder = new CategoryCardHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CategoryCardHolder holder, final int position) {
        holder.bind(categories.get(position));
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and taps then do nothing.
                if (listener != null ) {
                    // The category is read again from the list at the position captured for this
                    // row, not taken from the holder's category field.
                    listener.onCategoryClick(categories.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryCardHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the category most recently bound to this row, and bind overwrites it each time the
         * holder is recycled.
         */
        public CategoryModelPayu category;
        public TextView nameView;
        public ImageView iconView;
        public CardView cardView;

        public CategoryCardHolder(View itemView) {
            super(itemView);
            cardView = (CardView)itemView.findViewById(R.id.cardView);
            nameView = (TextView) itemView.findViewById(R.id.textView);
            iconView = (ImageView) itemView.findViewById(R.id.imageView);
        }

        public void bind(CategoryModelPayu cat) {
            category = cat;
            nameView.setText(cat.getCategoryName());
            // The category id goes straight to setImageResource, so it must be a valid drawable
            // resource id.
            iconView.setImageResource(cat.getCategoryId());
        }
    }

    public interface OnCategorySelectedListener{
        void onCategoryClick(CategoryModelPayu category);
    }

}

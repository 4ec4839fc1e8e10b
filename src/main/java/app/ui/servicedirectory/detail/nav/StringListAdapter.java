/*
 * RecyclerView adapter that shows a list of strings, one CatItemDirectoryBinding row per entry.
 * The inner holder reads the adapter's items list by position at bind time and wraps that string
 * in a StringItemViewModel for the binding, so the list is state shared by the adapter and all its
 * holders. addItems appends and then refreshes the whole list.
 */
package app.ui.servicedirectory.detail.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CatItemDirectoryBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<BaseViewHolder> {



    /**
     * The list passed to the constructor is stored as is, so the caller and the adapter work on
     * the same list object.
     */
    public List<String> items;

    public StringListAdapter(List<String> infoList) {
        this.items = infoList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CatItemDirectoryBinding serviceBinding = CatItemDirectoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new StringViewHolder(serviceBinding);
    }

    public void addItems(List<String> infoList) {
        items.addAll(infoList);
        // Redraws every row, not just the added range.
        notifyDataSetChanged();
    }

    public void clearItems()
    {
        // Empties the list without notifying the RecyclerView. Rows change only after a later
        // notify, such as the one in addItems.
        items.clear();
    }

    /**
     * Inner, not static, so onBind can reach the adapter's items list.
     */
    public class StringViewHolder extends BaseViewHolder {

        public CatItemDirectoryBinding binding;
        public StringItemViewModel item;

        public StringViewHolder(CatItemDirectoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // A new view model is made on every bind, so a recycled holder never keeps the string
            // of the row it showed before.
            item = new StringItemViewModel(items.get(position));

            binding.setItem(item);

            // Applies the binding immediately instead of on the next frame, so the row shows its
            // new text before it is measured.
            binding.executePendingBindings();
        }
    }
}

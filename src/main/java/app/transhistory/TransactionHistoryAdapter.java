/*
 * Shows transaction history rows in a RecyclerView and uses a null entry in items as a loading
 * footer. getItemViewType maps each entry to type 1 for a row or 2 for the footer, and
 * onCreateViewHolder picks the binding by that type. The adapter works on the exact list passed to
 * its constructor, so the caller and the adapter share every change.
 */
package app.transhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import app.databinding.LoadMoreLoaderBinding;
import app.databinding.TransactionHistoryItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<THDbData> items;

    public TransactionHistoryAdapter(List<THDbData> items) {
        this.items = items;
    }

    /**
     * New entries go after anything already in the list, including a loading null still at the
     * end.
     */
    public void addItems(List<THDbData> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Type 1 builds a row holder; any other type, including 2, builds the loader holder.
        if (viewType == 1) {
            binding = TransactionHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemViewHolder((TransactionHistoryItemBinding) binding);

        } else {
            binding = LoadMoreLoaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadingViewHolder((LoadMoreLoaderBinding) binding);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry is the "load more" placeholder
        if (items.get(position) == null) {
            return 2;
        } else {
            return 1;
        }

    }

    public void addLoading() {
        try {
            // Example: with five rows, the null lands at index 5 and notifyItemInserted(5) adds
            // the footer. Any exception, such as from a list that cannot grow, is ignored.
            items.add(null);
            notifyItemInserted(items.size() - 1);
        } catch (Exception e) {

        }
    }

    public void removeLoading() {
        try {
            // remove(null) drops the first null. When that null was last, the new size equals its
            // old index, so with six entries notifyItemRemoved(5) is sent.
            items.remove(null);
            notifyItemRemoved(items.size());
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Empties the shared list without notifying the RecyclerView.
     */
    public void clear() {
        items.clear();
    }


    public class ItemViewHolder extends BaseViewHolder {

        public TransactionHistoryItemBinding binding;

        public ItemViewHolder(TransactionHistoryItemBinding binding) {

            super(binding.getRoot());
            this.binding=binding;

        }

        @Override
        public void onBind(int position) {
            // Only non-null entries reach this holder, because getItemViewType sends nulls to
            // LoadingViewHolder. A new item view model is built on every bind.
            TransactionHistoryItemViewModel viewModel = new TransactionHistoryItemViewModel(items.get(position));
            binding.setTransactionItem(viewModel);
            binding.executePendingBindings();

        }

    }

    public class LoadingViewHolder extends BaseViewHolder {

        public LoadingViewHolder(LoadMoreLoaderBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void onBind(int position) {

        }
    }

}

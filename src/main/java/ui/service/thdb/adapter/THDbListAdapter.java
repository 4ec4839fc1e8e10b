/*
 * Lists THDbData records in a RecyclerView, inflating a TransactionItemBinding for each holder.
 * The constructor's list is the adapter's store: addItems appends to it with a full refresh, and
 * clearItems empties it. Binding a position builds a THDbItemViewModel from that record and sets
 * it as the layout's transaction view model. Rows get no click handling here.
 */
package ui.service.thdb.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import app.databinding.TransactionItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class THDbListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<THDbData> items;

    public THDbListAdapter(List<THDbData> items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TransactionItemBinding transactionItemBinding = TransactionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new THDbViewHolder(transactionItemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<THDbData> items) {
        this.items.addAll(items);
        // Refreshes every row, because the new range is not reported separately.
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    public class THDbViewHolder extends BaseViewHolder {

        public TransactionItemBinding binding;

        /**
         * Replaced on every bind, so it always describes the record at the holder's latest
         * position.
         */
        public THDbItemViewModel viewModel;

        public THDbViewHolder(TransactionItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void onBind(int position) {
            final THDbData thdbData = items.get(position);

            // Each bind builds a new view model instead of updating the old one, so no state from
            // a recycled row carries over.
            viewModel = new THDbItemViewModel(thdbData);
            binding.setTransactionViewModel(viewModel);

            // Immediate Binding
            // When a variable or observable changes, the binding will be scheduled to change before
            // the next frame. There are times, however, when binding must be executed immediately.
            // To force execution, use the executePendingBindings() method.
            binding.executePendingBindings();

        }

    }

}

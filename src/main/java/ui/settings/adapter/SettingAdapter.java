/*
 * Feeds a list of setting rows into a RecyclerView: each row is inflated from its data-binding
 * layout, wrapped in a SettingViewHolder, and bound by building a SettingItemViewModel from the
 * item at that position plus the adapter's context and click listener. The list, context and
 * listener are adapter fields that the inner holder reads directly. setContext and setListener
 * should therefore run before rows are bound. The click handler calls the listener without a
 * check, so a listener must be set before any row is tapped. addItems and updateItem tell the view
 * about their changes; clear does not.
 */
package ui.settings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingItemBinding;
import app.di.BaseViewHolder;
import ui.settings.di.SettingItem;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The list passed to the constructor is kept as is, not copied, so addItems, clear and
     * updateItem change the caller's list too.
     */
    public List<SettingItem> items;
    public Context context;
    public SettingAdapter.OnItemClickListener listener;

    public SettingAdapter(List<SettingItem> items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last argument is false because the RecyclerView attaches the row view to itself.
        SettingItemBinding mSettingItemBinding = SettingItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new SettingViewHolder(mSettingItemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The holder reads items.get(position) itself, so the list must already hold that index
        // when binding runs.
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(SettingAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addItems(List<SettingItem> data) {
        items.addAll(data);
        // notifyDataSetChanged redraws every row, since the appended range is not reported on its
        // own.
        notifyDataSetChanged();
    }

    /**
     * The view is not notified here; a following addItems call refreshes all rows through
     * notifyDataSetChanged.
     */
    public void clear() {
        items.clear();
    }

    public void updateItem(SettingItem item, int position) {
        // position must lie in 0 to size-1, or List.set throws IndexOutOfBoundsException before
        // any notification is sent.
        items.set(position, item);
        notifyItemChanged(position);
    }

    public interface OnItemClickListener {
        void onItemClick(SettingItem data, int pos);
    }

    /**
     * Not static, so each holder shares the enclosing adapter's items, context and listener.
     */
    public class SettingViewHolder extends BaseViewHolder {

        public SettingItemBinding binding;
        public SettingItemViewModel viewModel;

        public SettingViewHolder(SettingItemBinding mSettingItemBinding) {
            super(mSettingItemBinding.getRoot());
            this.binding = mSettingItemBinding;
        }

        @Override
        public void onBind(final int position) {
            final SettingItem item = items.get(position);
            // A new view model is built on every bind, so a recycled holder shows the item now at
            // this position rather than its previous one.
            viewModel = new SettingItemViewModel(item, context, listener);
            binding.setSettingItem(viewModel);

            // Immediate Binding
            // When a variable or observable changes, the binding will be scheduled to change before
            // the next frame. There are times, however, when binding must be executed immediately.
            // To force execution, use the executePendingBindings() method.
            binding.executePendingBindings();
            // The handler reports the item and position captured at this bind and replaces any
            // handler set on an earlier bind.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(item, position);
                }
            });
        }

    }
}

/*
 * Shows NameValueItem rows in a RecyclerView with one layout. onBindViewHolder passes the position
 * to the holder. The holder wraps the item in a NameValueViewModel, binds it, executes the binding
 * at once and routes row taps to the HomeItemListener's onServiceItemEvent. The list is the one
 * given to the constructor, shared with the caller and mutated by addItems and clearItems.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActionItemBinding;
import app.di.BaseViewHolder;
import app.ui.home.HomeItemListener;

import java.util.List;

public class NameValueAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<NameValueItem> items;
    public HomeItemListener listener;

    public NameValueAdapter(List<NameValueItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(HomeItemListener home) {
        this.listener = home;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActionItemBinding binding = ActionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NameValueViewHolder(binding);
    }

    /**
     * Appends and calls notifyDataSetChanged, which rebinds every visible row rather than only the
     * new range.
     */
    public void addItems(List<NameValueItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * No notify here; follow with addItems or a notify before the next layout so the
     * RecyclerView's count matches the list.
     */
    public void clearItems() {
        items.clear();
    }

    public class NameValueViewHolder extends BaseViewHolder {

        public ActionItemBinding binding;
        public NameValueViewModel viewModel;

        public NameValueViewHolder(ActionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // item is final so the click lambda sends the item bound here, not whatever occupies
            // that position later.
            final NameValueItem item =  items.get(position);
            viewModel = new NameValueViewModel(item);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();
            binding.rootLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onServiceItemEvent(item);
                }
            });
        }
    }

}

/*
 * Shows LanguageItem rows in a RecyclerView and reports taps to one OnItemCheckedListener. Each
 * bind wraps the item in a new LanguageItemViewModel, sets it on the row binding, and attaches
 * click handlers for the row and its checkbox. Holders read the adapter's shared state: context
 * when a row binds, and listener and multiSelect when a row is tapped, so later changes reach
 * later binds or taps.
 */
package app.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LanguageItemViewBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<LanguageItem> items;
    public OnItemCheckedListener listener;
    public boolean multiSelect = false;
    public Context context;

    /**
     * Keeps the given list itself, not a copy, so addItems and clearItems also change the caller's
     * list.
     */
    public LanguageAdapter(List<LanguageItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LanguageItemViewBinding binding = LanguageItemViewBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends to the backing list and redraws every row. The list must support addAll; the
     * ArrayList from SelectLanguageModule does.
     */
    public void addItems(List<LanguageItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(OnItemCheckedListener listener, boolean multiSelect) {
        this.listener = listener;
        this.multiSelect = multiSelect;
    }

    public interface OnItemCheckedListener {
        void onItemChecked(LanguageItem item, int position, boolean selected);
    }

    public class LanguageViewHolder extends BaseViewHolder {
        public LanguageItemViewBinding binding;
        public LanguageItemViewModel viewModel;

        public LanguageViewHolder(LanguageItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {

            final LanguageItem item = items.get(position);
            viewModel = new LanguageItemViewModel(item, context);
            binding.setItem(viewModel);

            // Row tap: in either mode the listener receives selected=true, and if the box was
            // already checked it is unchecked afterwards. Example: with the box checked at
            // position 2, a tap reports (item, 2, true), then clears the box.
            binding.container.setOnClickListener(v -> {
                if (listener != null) {
                    if (multiSelect) {
                        if (!binding.checkBox.isChecked())
                            listener.onItemChecked(item, position, true);
                        else {
                            listener.onItemChecked(item, position, binding.checkBox.isChecked());
                            binding.checkBox.setChecked(false);
                        }
                    } else {
                        if (!binding.checkBox.isChecked())
                            listener.onItemChecked(item, position, true);
                        else {
                            listener.onItemChecked(item, position, binding.checkBox.isChecked());
                            binding.checkBox.setChecked(false);
                        }
                    }
                }
            });

            // Checkbox tap: the box has already toggled by the time this runs. In multi-select it
            // is forced back on and true is reported. Otherwise the toggled state is reported and
            // the box is then cleared, so in single-select it never stays checked after a tap.
            binding.checkBox.setOnClickListener(v -> {
                if (listener != null) {
                    if (multiSelect) {
                        binding.checkBox.setChecked(true);
                        listener.onItemChecked(item, position, binding.checkBox.isChecked());
                    } else {
                        listener.onItemChecked(item, position, binding.checkBox.isChecked());
                        binding.checkBox.setChecked(false);
                    }
                }
            });

            // Applies the new binding values now rather than on the next frame, so a recycled row
            // never briefly shows the previous item.
            binding.executePendingBindings();
        }
    }
}

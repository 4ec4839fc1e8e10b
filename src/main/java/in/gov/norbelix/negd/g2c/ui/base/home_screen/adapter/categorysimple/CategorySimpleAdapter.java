/*
 * Binds CategoryData to a single row layout in a RecyclerView, with no marker rows. Each holder
 * builds a CategoryViewModel from the item at its position and sets both on the binding. It
 * executes pending bindings at once, so the row shows current data before it is drawn. A tap on
 * the row calls onCategoryLongPressed on the HomeItemListener, read at click time. addItems
 * appends to the caller's list and notifies, while clearItems only empties it.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.categorysimple;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import app.databinding.DbtItemBinding;
import app.ui.home.HomeItemListener;
import app.dbt.model.CategoryViewModel;
import app.di.BaseViewHolder;

import java.util.List;

public class CategorySimpleAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<CategoryData> items;
    public HomeItemListener listener;

    public CategorySimpleAdapter(List<CategoryData> items) {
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
        DbtItemBinding binding = DbtItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategorySimpleViewHolder(binding);
    }

    /**
     * Appends to the list passed to the constructor and redraws all rows with
     * notifyDataSetChanged.
     */
    public void addItems(List<CategoryData> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * No notify here; the RecyclerView sees the change on the next notify, such as the one in
     * addItems.
     */
    public void clearItems() {
        items.clear();
    }


    public void setEnabled(boolean isEnabled) {

    }

    public class CategorySimpleViewHolder extends BaseViewHolder {

        public DbtItemBinding binding;
        public CategoryViewModel viewModel;

        public CategorySimpleViewHolder(DbtItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Position indexes the shared items list, so changes to that list must be notified
            // before rows rebind.
            final CategoryData category = items.get(position);

            // A new view model is built on every bind; the holder field keeps only the latest one.
            viewModel = new CategoryViewModel(category);
            binding.setCategory(category);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();

            // Registered as an ordinary click listener; the callback receives the category
            // captured in this bind.
            binding.rootLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategoryLongPressed(category);
                }
            });
        }
    }
}

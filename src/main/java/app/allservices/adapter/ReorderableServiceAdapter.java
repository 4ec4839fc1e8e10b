/*
 * Backs a RecyclerView list of SelectableItem entries. Each row is inflated from
 * ServiceCategoryItemBinding and bound to a new FavouriteViewModel. The adapter keeps the caller's
 * list by reference, so addItems and clearItems change that same list. The listener stored by
 * setListener is read each time a row is bound and handed to that row's view model, which reports
 * favourite toggles back through FavouriteToggleListener. Call setListener before rows are bound;
 * rows bound earlier keep a null listener until they are bound again.
 */
package app.allservices.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ServiceCategoryItemBinding;
import app.di.BaseViewHolder;
import app.dbt.model.SelectableItem;

import java.util.List;

public
class ReorderableServiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Stored as given by the constructor, not copied; the module passes a new empty ArrayList.
     */
    public List<SelectableItem> items;

    public FavouriteToggleListener listener;

    public ReorderableServiceAdapter(List<SelectableItem> items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceCategoryItemBinding binding = ServiceCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReorderableServiceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Only sends RecyclerView the move notification; the items list itself is not reordered here.
     */
    public void moveItem(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setListener(FavouriteToggleListener listener) {
        this.listener = listener;
    }

    public void addItems(List<SelectableItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Clears without notifying, so old rows stay on screen until addItems runs
     * notifyDataSetChanged.
     */
    public void clearItems() {
        this.items.clear();
    }

    public void attachContext(Context context) {
    }

    public interface FavouriteToggleListener {

        void onItemToggled(SelectableItem serviceItem, boolean isSelected, int position);

    }

    public class ReorderableServiceViewHolder extends BaseViewHolder {

        public ServiceCategoryItemBinding binding;

        public FavouriteViewModel viewModel;

        public ReorderableServiceViewHolder(ServiceCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // A new view model is built on every bind, so the favourite state shown comes from
            // item.selected at that moment, and the current listener is passed in.
            SelectableItem serviceItem = items.get(position);
            viewModel = new FavouriteViewModel(serviceItem, getListener());
            binding.setServiceCategory(serviceItem);
            // The bound position lets the layout pass the row index on to toggleFavourite.
            binding.setPosition(position);
            binding.setServiceItem(viewModel);

            binding.executePendingBindings();
        }

    }

    private FavouriteToggleListener getListener() {
        return this.listener;
    }

}

/*
 * RecyclerView adapter that binds CategoryData rows through AddCategoryItemBinding and handles
 * drag and swipe gestures through ItemActionListener. The list given to the constructor is kept by
 * reference and changed in place by addCategories, clearCategories and onSwiped, so the caller
 * sees those changes. Drag moves are passed to itemMoveListener, while swipes remove the row
 * directly.
 */
package app.ui.category;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import app.databinding.AddCategoryItemBinding;
import app.di.BaseViewHolder;

import recycler.swipe.ItemActionListener;
import recycler.swipe.SwipeMarker;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ItemActionListener {

    /**
     * Handed to each new row view model during binding, so a later change reaches only rows bound
     * afterwards.
     */
    public CategoryItemViewModel.CategoryItemListener itemClickListener;
    public OnItemMoveListener itemMoveListener;
    public List<CategoryData> categories;

    public CategoryAdapter(List<CategoryData> categories) {
        this.categories = categories;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        AddCategoryItemBinding view = AddCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setItemClickListener(CategoryItemViewModel.CategoryItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemMoveListener(OnItemMoveListener itemMoveListener) {
        this.itemMoveListener = itemMoveListener;
    }

    public void addCategories(List<CategoryData> categories) {
        this.categories.addAll(categories);
        notifyDataSetChanged();
    }

    public void clearCategories() {
        categories.clear();
    }

    public class CategoryViewHolder extends BaseViewHolder {
        public AddCategoryItemBinding binding;
        public CategoryItemViewModel viewModel;

        public CategoryViewHolder(AddCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(final int position) {
                // A new view model is made on every bind, so no view model state carries over when
                // a holder is recycled.
                CategoryData category = categories.get(position);
                viewModel = new CategoryItemViewModel(category);
                viewModel.setListener(itemClickListener);
                binding.setCategory(category);
                binding.setPosition(position);
                binding.setViewModel(viewModel);

                binding.executePendingBindings();
            }


        public void onItemSelected() {
            // do nothing
        }

        public void onItemClear() {
            // do nothing
        }
    }

    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        if (itemMoveListener != null) {
            itemMoveListener.onItemMove(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onSwiped(int position) {
        // Removes the entry from the list before notifying, so the RecyclerView sees the new size;
        // swiping position 2 of 5 leaves 4 rows, and the old position 3 becomes 2.
        categories.remove(position);
        notifyItemRemoved(position);
    }

    public void setDragHelper(SwipeMarker swipeMarker) {
    }

    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }
}

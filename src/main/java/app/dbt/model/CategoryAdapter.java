/*
 * Shows a list of CategoryData in a RecyclerView, with null entries marking a load-more row.
 * getItemViewType maps null to type 2 and any other entry to type 1. onCreateViewHolder inflates
 * the matching binding. onBindViewHolder hands only the position to the holder, which reads the
 * shared items list itself. addItems appends a page and, while showLoadMore is true, a marker.
 * Category taps go to the HomeItemListener and load-more taps go to the CategoryLoadMoreListener;
 * both are null-checked at click time, so they can be set after rows are bound.
 */
package app.dbt.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import app.databinding.AddMoreItemBinding;
import app.databinding.CategoryItemViewBinding;
import app.ui.home.HomeItemListener;
import app.di.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<CategoryData> items;
    public HomeItemListener listener;
    public CategoryLoadMoreListener callback;
    /**
     * Defaults to true, so every addItems call appends a marker until setShowLoadMore(false) runs;
     * it is read only inside addItems.
     */
    public boolean showLoadMore = true;

    public CategoryAdapter(List<CategoryData> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 marks the load-more marker; onCreateViewHolder treats any type other than 1 as
        // that row.
        return items.get(position) == null ? 2 : 1;
    }

    public void setListener(HomeItemListener home) {
        this.listener = home;
    }

    public void setCallback(CategoryLoadMoreListener home) {
        this.callback = home;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            CategoryItemViewBinding binding =
                    CategoryItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new CategoryViewHolder(binding);
        } else {
            AddMoreItemBinding binding =
                    AddMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadMoreViewHolder(binding);
        }
    }

    public void setShowLoadMore(boolean value) {
        this.showLoadMore = value;
    }

    /**
     * Appends to the same list object passed to the constructor, so the caller's list changes too.
     * Each call with showLoadMore true adds one null, e.g. adding [c] to [a, b, null] gives [a, b,
     * null, c, null].
     */
    public void addItems(List<CategoryData> items) {
        this.items.addAll(items);
        // a null entry is shown as the "load more" row
        if (showLoadMore) {
            this.items.add(null);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView; the display catches up on the next notify, such as the one
     * in addItems.
     */
    public void clearItems() {
        items.clear();
    }

    public class CategoryViewHolder extends BaseViewHolder {

        public CategoryItemViewBinding binding;

        public CategoryViewHolder(CategoryItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Position indexes the shared list at bind time; the item is held in a final local so
            // the click lambda sends this row's category.
            final CategoryData category = items.get(position);
            CategoryViewModel viewModel = new CategoryViewModel(category);
            binding.setCategory(category);
            binding.executePendingBindings();

            binding.container.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCategoryClicked(category);
                }
            });
        }

    }

    public class LoadMoreViewHolder extends BaseViewHolder {

        public LoadMoreViewHolder(AddMoreItemBinding binding) {
            super(binding.getRoot());
            // Set once per holder at creation, since this row carries no per-position data; that
            // is why onBind is empty.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) callback.onLoadMore();
                }
            });
        }

        @Override
        public void onBind(int position) {

        }
    }


    public interface CategoryLoadMoreListener {
        void onLoadMore();
    }

}

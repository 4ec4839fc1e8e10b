/*
 * Shows filter-service categories in a RecyclerView and narrows them by text. items is the full
 * list that ItemFilter searches. filteredItems is what getItemCount counts and onBind reads by
 * position. Each bind wraps its item in a new FilterServiceCategoryItemViewModel holding the
 * current listener, so setListener must run before rows bind. A filter run builds a new list from
 * items, and publishResults swaps it in and redraws.
 */
package app.di.filterservicecategory;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterServiceCatItemBinding;
import app.di.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FilterServiceCategoryAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    public List<FilterServiceCategoryItem> filteredItems;
    public List<FilterServiceCategoryItem> items;
    public FilterServiceCategoryItemViewModel.OnItemClickListener listener;
    public ItemFilter filter = new ItemFilter();

    /**
     * Both fields start as the same list, so addItems grows items too until publishResults
     * replaces filteredItems with a separate list.
     */
    public FilterServiceCategoryAdapter(List<FilterServiceCategoryItem> items) {
        this.items = items;
        this.filteredItems = items;
    }

    public void setListener(FilterServiceCategoryItemViewModel.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void addItems(List<FilterServiceCategoryItem> items) {
        filteredItems.addAll(items);
        // Redraws every row rather than just the appended range.
        notifyDataSetChanged();
    }

    public void clearItems() {
        // Does not notify the RecyclerView, so rows already shown stay until the next notify call.
        filteredItems.clear();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterServiceCatItemBinding filterServiceCatItemBinding = FilterServiceCatItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterServiceCategoryViewHolder(filterServiceCatItemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public class FilterServiceCategoryViewHolder extends BaseViewHolder {

        public FilterServiceCatItemBinding binding;
        public FilterServiceCategoryItemViewModel itemViewModel;

        public FilterServiceCategoryViewHolder(FilterServiceCatItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // position indexes filteredItems, matching getItemCount, so it stays valid after a
            // filter.
            final FilterServiceCategoryItem filterCategoryItem = filteredItems.get(position);
            itemViewModel = new FilterServiceCategoryItemViewModel(filterCategoryItem,listener);



            binding.setFilterCategory(itemViewModel);
            binding.setPosition(position);
            binding.setFilterItem(filterCategoryItem);

            // Applies the bindings now so a recycled row does not briefly show the previous item.
            binding.executePendingBindings();
        }
    }

    public class ItemFilter extends Filter {

        // Keeps the items whose name has a word starting with the query, ignoring case
        @SuppressWarnings("unchecked")
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            final String filterPattern = constraint.toString().toLowerCase();
            final FilterResults results = new FilterResults();

            int count = items.size();
            final ArrayList<FilterServiceCategoryItem> nlist = new ArrayList<>(count);

            FilterServiceCategoryItem filterableString ;

            // Example: the name "Income Tax Services" with query "ta" splits into three words;
            // "TAX" starts with "TA", so the item is kept.
            for (int i = 0; i < count; i++) {
                String infoList = items.get(i).getName();
                String[] strArr = infoList.split(" ");

                for ( int k = 0 ; k < strArr.length; k++) {
                    // An empty query matches every item whose name splits into at least one word,
                    // since any string starts with the empty string.
                    if (strArr[k].toUpperCase().startsWith(constraint.toString().toUpperCase())) {
                        filterableString = items.get(i);

                        nlist.add(filterableString );
                        // Stops at the first matching word so an item is added once even when
                        // several words match.
                        break;
                    }
                }
            }
            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Android's Filter calls this on the thread that started filter(), after
            // performFiltering has run on a worker thread; from here on filteredItems is a list
            // apart from items.
            filteredItems = (ArrayList<FilterServiceCategoryItem>) results.values;
            notifyDataSetChanged();
        }

    }
}

/*
 * Shows FilterServiceCategoryItem rows in a RecyclerView and narrows them by a search query
 * through Android's Filter mechanism. Two list references are kept: items is the full set the
 * filter searches, and filteredItems is what getItemCount and each view holder read. ItemFilter
 * builds a new list of matches on a worker thread, and publishResults swaps it into filteredItems
 * on the main thread before a full refresh. Each bind creates a fresh FilterItemViewModel that
 * carries the current itemClickListener.
 */
package app.ui.bottomsheet.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterDepartmentItemBinding;
import app.di.BaseViewHolder;
import app.di.filterservicecategory.FilterServiceCategoryItem;

import java.util.ArrayList;
import java.util.List;

public class DialogBottomSheetAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable {

    /**
     * Read at bind time, so a listener set after rows are bound reaches only rows bound
     * afterwards.
     */
    public FilterItemViewModel.FilterItemListener itemClickListener;
    public List<FilterServiceCategoryItem> items;
    public List<FilterServiceCategoryItem> filteredItems;
    public ItemFilter filter = new ItemFilter();

    /**
     * Both fields start as the same list object; addItems and clearItems keep items and
     * filteredItems in step.
     */
    public DialogBottomSheetAdapter(List<FilterServiceCategoryItem> dvmList) {
        items = dvmList;
        filteredItems = dvmList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        FilterDepartmentItemBinding view = FilterDepartmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FilterItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after filtering the count matches the query results rather
        // than the full set.
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public void setItemClickListener(FilterItemViewModel.FilterItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void addItems(List<FilterServiceCategoryItem> dvmList) {
        // While both fields point at the same list, one add is enough; adding to each would
        // duplicate entries, e.g. 3 items plus 2 new ones would give 7 instead of 5.
        if (items != filteredItems) {
            items.addAll(dvmList);
        }
        filteredItems.addAll(dvmList);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        filteredItems.clear();
        notifyDataSetChanged();
    }

    public class FilterItemViewHolder extends BaseViewHolder {
        public FilterDepartmentItemBinding binding;
        public FilterItemViewModel viewModel;

        public FilterItemViewHolder(FilterDepartmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(final int position) {
            // Positions index the shown list, not the full one.
            FilterServiceCategoryItem item = filteredItems.get(position);
            viewModel = new FilterItemViewModel(item, itemClickListener);
            binding.setViewModel(viewModel);
            binding.setPosition(position);
            binding.setFilterItem(item);
            binding.executePendingBindings();
        }
    }

    /**
     * Keeps the items that have a word starting with the query, ignoring case.
     */
    public class ItemFilter extends Filter {

        public ItemFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {

            String filterString = charSequence.toString().toLowerCase();

            FilterResults results = new FilterResults();

            List<FilterServiceCategoryItem> list = items;

            int count = list.size();
            final ArrayList<FilterServiceCategoryItem> nlist = new ArrayList<>(count);

            String filterableString;

            // Scans the full list, so a wider query can bring back items that an earlier, narrower
            // query dropped.
            for (int i = 0; i < count; i++) {

                filterableString = items.get(i).getName();
                // Names are split on single spaces, and each word is tested as a prefix; for the
                // name "Health Services" and the query "ser", the word "SERVICES" starts with
                // "SER", so the item is kept.
                String [] parts = filterableString.split(" ");
                for (int j = 0; j < parts.length; j++) {
                    if (parts[j].toUpperCase().startsWith(charSequence.toString().toUpperCase())) {

                        nlist.add(list.get(i));
                        // Stops at the first matching word, so an item is added once even if
                        // several of its words match.
                        break;
                    }
                }

            }

            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults results) {
            // Replaces only the shown list; items is untouched, and later addItems calls go into
            // both lists.
            filteredItems = (ArrayList<FilterServiceCategoryItem>) results.values;

            notifyDataSetChanged();
        }
    }
}

/*
 * Feeds a RecyclerView of issuers from two lists. allItems holds everything appended, while
 * displayedItems is what rows show and count. Both start as the same list object; a filter pass
 * builds a new list from allItems and swaps it into displayedItems, after which appendItems writes
 * to both, and clearItems makes them one list again.
 */
package app.torvolin.docsearch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;

import app.databinding.DigiDocSearchItemBinding;
import app.di.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IssuerListAdapter extends RecyclerView.Adapter<BaseViewHolder>
        implements Filterable {

    public List<IssuerData> allItems;

    /**
     * Rows and getItemCount read only this list, so a filter result changes what is shown without
     * touching allItems.
     */
    public List<IssuerData> displayedItems;

    public IssuerFilter filter = new IssuerFilter();

    public IssuerItemViewModel.IssuerItemListener listener;

    public IssuerListAdapter(List<IssuerData> issuers) {
        this.allItems = issuers;
        this.displayedItems = issuers;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return displayedItems.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DigiDocSearchItemBinding dataBinding = DigiDocSearchItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new IssuerViewHolder(dataBinding);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Items added here also reach allItems, even after a filter result has replaced displayedItems.
     */
    public void appendItems(List<IssuerData> issuers) {
        // Reference comparison: when both fields hold one list, the single addAll below already
        // updates it, and adding here too would list every new issuer twice.
        if (this.displayedItems != this.allItems) {
            this.allItems.addAll(issuers);
        }
        this.displayedItems.addAll(issuers);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.allItems.clear();
        // Re-pointing at the emptied allItems drops any filter result, so the next appendItems
        // takes the single-list path.
        this.displayedItems = this.allItems;
    }

    public void setListener(IssuerItemViewModel.IssuerItemListener listener) {
        this.listener = listener;
    }


    public class IssuerViewHolder extends BaseViewHolder {

        public DigiDocSearchItemBinding binding;

        public IssuerItemViewModel itemViewModel;


        public IssuerViewHolder(DigiDocSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // A new item view model per bind takes the listener current at that moment; rows bound
            // before setListener keep the older value until bound again.
            itemViewModel = new IssuerItemViewModel(displayedItems.get(position), listener);
            binding.setViewModel(itemViewModel);
            binding.setIssuerData(displayedItems.get(position));
            binding.executePendingBindings();
        }
    }

    // Keeps the issuers that have a word in their name starting with the query, ignoring case.
    public class IssuerFilter extends Filter {
         @Override
        public FilterResults performFiltering(CharSequence constraint) {
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // Searches all appended issuers, not the current filter result, so widening a query
            // brings back issuers hidden by a narrower one.
            final List<IssuerData> list = allItems;
            int count = list.size();
            final ArrayList<IssuerData> nlist = new ArrayList<>(count);
            IssuerData filterableString;
            for (int i = 0; i < count; i++) {
                filterableString = allItems.get(i);
                // Names are split on single spaces and each word compared in upper case: for query
                // "ban", "State Bank" is kept because "BANK" starts with "BAN", while "Urban
                // Trust" is dropped. An empty query matches any word.
                String mysplit[]=filterableString.getName().split(" ");
                for(int j = 0; j<mysplit.length; j++){
                    if(mysplit[j].toUpperCase().startsWith(constraint.toString().toUpperCase())){
                        nlist.add(list.get(i));
                        // Stopping at the first matching word adds an issuer once even when
                        // several words match, as "Bank Bangalore" does for "ban".
                        break;
                    }
                }
            }
            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering stores an ArrayList; from here on
            // displayedItems is a different object from allItems.
            displayedItems = (ArrayList<IssuerData>) results.values;
            notifyDataSetChanged();
        }
    }

}

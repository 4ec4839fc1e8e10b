/*
 * Lists search results as keyword rows with an icon chosen by iconType, and passes row clicks to
 * an optional listener. onCreateViewHolder always inflates the same keyword layout. Each
 * ResultViewHolder reads the shared results list by position when it is bound.
 */
package app.globalsearch.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.international.R;

import app.databinding.KeywordItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * This is the caller's list itself, which replaceResults clears and refills in place.
     */
    public List<SearchResult> results;
    public ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Read at bind time. A value other than 1, 2 or 3 sets no icon, so the image view keeps
     * whatever it already shows.
     */
    public int iconType;  //1=search  2=recent  3=trending

    public SearchResultsAdapter(List<SearchResult> results,int iconType) {
        this.results=results;
        this.iconType = iconType;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        holder.onBind(i);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        KeywordItemBinding viewBinding =
                KeywordItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ResultViewHolder(viewBinding);
    }


    public void replaceResults(List<SearchResult> results) {
        // Because the list is cleared first, calling this with the adapter's own results list
        // empties it.
        this.results.clear();
        this.results.addAll(results);
        notifyDataSetChanged();
    }

    public class ResultViewHolder extends BaseViewHolder {

        public KeywordItemBinding binding ;
        public AliasItemViewModel aliasModel;

        public ResultViewHolder(KeywordItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            SearchResult result = results.get(position);
            // Each bind builds a new AliasItemViewModel from the result's alias text.
            aliasModel = new AliasItemViewModel(result.getAlises());
            binding.setItem(aliasModel);

            if(iconType==1){
                binding.iconImage.setImageResource(R.drawable.ic_search);
            }else if(iconType==2){
                binding.iconImage.setImageResource(R.drawable.ic_recent);
            }else if(iconType==3){
                binding.iconImage.setImageResource(R.drawable.ic_trending);
            }

            // Evaluates the pending bindings immediately, so the alias and icon are applied before
            // the row is drawn.
            binding.executePendingBindings();

            binding.getRoot().setOnClickListener(v->{
                // The listener field is read at click time, so setItemClickListener also affects
                // rows already bound. With no listener set, a click does nothing.
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(result);
                }
            });

        }
    }

    public interface ItemClickListener{
        void onItemClick(SearchResult result);
    }
}

/*
 * Shows a mixed list of search results. Rows that have a service name become clickable service
 * cards, and all other rows become section titles. getItemViewType picks 0 or 1 for each row,
 * onCreateViewHolder inflates the matching binding, and each holder's onBind reads the shared
 * results list by position. The adapter's context and interceptor are shared state. Holders read
 * interceptor at click time, but a service holder keeps the context it was given when it was
 * created.
 */
package app.globalsearch.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.global_search.SearchResult;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import app.databinding.GlobalSearchItemBinding;
import app.databinding.GlobalSearchTitleBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class MixedSearchAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * This is the caller's own list, not a copy, and replaceResults changes it in place, so it
     * must be mutable.
     */
    public List<SearchResult> results;
    public Context context;
    public ClickInterceptor interceptor;

    public MixedSearchAdapter(List<SearchResult> results,Context context) {
        this.results=results;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        SearchResult searchResult = results.get(position);
        // A result with any non-null serviceName gives type 0 (service card), and a result with a
        // null serviceName gives type 1 (title row).
        return searchResult.getServiceName() !=null?0:1;
    }

    public void replaceResults(List<SearchResult> results) {
        // The list is cleared before the new items are added, so passing this adapter's own
        // results list would leave it empty.
        this.results.clear();
        this.results.addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        holder.onBind(i);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType==0) {
            final GlobalSearchItemBinding viewBinding =
                    GlobalSearchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            ServiceViewHolder holder = new ServiceViewHolder(viewBinding);
            // The holder copies the adapter's current context now, so a later configure() call
            // does not reach holders that already exist.
            holder.setContext(context);
            return holder;
        }else {
            final GlobalSearchTitleBinding viewBinding =
                    GlobalSearchTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DepartmentViewHolder(viewBinding);
        }
    }

    /**
     * Replaces the context and the interceptor. The new interceptor applies to clicks on rows
     * already shown, because the click handler reads the field when clicked. The new context
     * reaches only holders created afterwards.
     */
    public void configure(Context context, ClickInterceptor interceptor) {
        this.context = context;
        this.interceptor = interceptor;
    }

    /**
     * The class is inner, not static, so onBind and the click handler can read the adapter's
     * results and interceptor.
     */
    public class ServiceViewHolder extends BaseViewHolder {

        public GlobalSearchItemBinding binding ;
        public ServiceItemViewModel itemViewModel;
        public Context context;

        public ServiceViewHolder(GlobalSearchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        @Override
        public void onBind(int position) {
            SearchResult result = results.get(position);
            itemViewModel = new ServiceItemViewModel(result,context);
            binding.setGlobalSearchItem(itemViewModel);
            // The listener captures the result bound at this moment, so a click acts on the row's
            // data as of its last bind.
            binding.itemLayout.setOnClickListener(v->{
                // The web view opens unless an interceptor is set and claims the result. With
                // no interceptor, every click opens it.
                if (interceptor==null || !interceptor.shouldIntercept(result)) {
                    Intent intent1 = new Intent(context, CommonWebViewActivity.class);
                    intent1.putExtra("service_id", result.getDepartmentId());
                    intent1.putExtra("service_name", result.getDepartmentName());
                    intent1.putExtra("service_url", result.getUrl());
                    intent1.putExtra("service_language", result.getLang());
                    intent1.putExtra("for", "search");
                    context.startActivity(intent1);
                }
            });
            binding.executePendingBindings();
        }
    }

    public static class DepartmentViewHolder extends BaseViewHolder {

        public GlobalSearchTitleBinding binding ;

        public DepartmentViewHolder(GlobalSearchTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Only position 0 gets the Department title, and a title row at any other position is
            // labelled Service.
            if(position==0) {
                binding.titleText.setText(R.string.Department);
            } else {
                binding.titleText.setText(R.string.Service);
            }
            binding.executePendingBindings();
        }
    }


    public interface ClickInterceptor{
        boolean shouldIntercept(SearchResult result);
    }

}

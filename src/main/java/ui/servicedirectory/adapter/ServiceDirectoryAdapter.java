/*
 * Shows service directory entries in a RecyclerView as two row kinds, section headers and
 * clickable services, and narrows them with a name filter. The full list is kept in data and the
 * displayed list in filteredData. Item count, view types and binding all read filteredData by
 * position, while filtering always starts from data. addItems appends to both lists and notifies,
 * the filter replaces filteredData when results arrive, and service rows report clicks to the
 * listener with the service id.
 */
package ui.servicedirectory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

import app.databinding.ServiceDirectoryHeaderBinding;
import app.databinding.ServiceDirectoryItemBinding;
import app.di.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ServiceDirectoryAdapter extends RecyclerView.Adapter<BaseViewHolder>
        implements Filterable {
    public OnServiceClickListener listener;
    public ServiceFilter filter = new ServiceFilter();
    public List<ServiceDirectoryData> filteredData;
    public List<ServiceDirectoryData> data;

    /**
     * Both fields start as the same list; addItems and clear keep data and filteredData in step
     * even after a filter result replaces filteredData.
     */
    public ServiceDirectoryAdapter(List<ServiceDirectoryData> data){
        this.data = data;
        this.filteredData = data;
    }

    @Override
    public int getItemCount() {
        return this.filteredData.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 rows get the service item layout; every other type, including 0, gets the header
        // layout. For example, an entry with a null serviceId becomes a header row.
        if (viewType == 1) {
            return new OtherServiceViewHolder(ServiceDirectoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
        return new ServiceItemViewHolder(ServiceDirectoryHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int pos) {
        viewHolder.onBind(pos);
    }

    // Entries without a service id are shown as section headers (type 0)
    @Override
    public int getItemViewType(int position) {
        return this.filteredData.get(position).getServiceId() == null ? 0 : 1;
    }

    public void setListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    public void addItems(List<ServiceDirectoryData> serviceDirectoryDataList) {
        this.data.addAll(serviceDirectoryDataList);
        // This is a reference comparison. While both fields point to one list, adding once is
        // enough, and a second addAll would duplicate every item. After a filter has run, new
        // items are appended to the shown list whether or not they match the last query.
        if (this.filteredData != this.data) {
            this.filteredData.addAll(serviceDirectoryDataList);
        }
        // Redraws all rows; new items go into the full list and the shown list.
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the full list, and the shown list too when it is a separate object. Unlike
        // addItems, this sends no change notification to the RecyclerView.
        this.data.clear();
        if (this.filteredData != this.data) {
            this.filteredData.clear();
        }
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    public class OtherServiceViewHolder extends BaseViewHolder {
        public ServiceLogoViewModel viewModel;
        public ServiceDirectoryItemBinding binding;

        public OtherServiceViewHolder(ServiceDirectoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // The entry is captured for this bind; rebinding the holder installs a new click
            // listener with the new entry.
            final ServiceDirectoryData serviceDirectoryData = filteredData.get(position);
            this.viewModel = new ServiceLogoViewModel(serviceDirectoryData);
            this.binding.setItem(this.viewModel);
            this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks, and clicks made before any listener is set are dropped.
                    if (listener != null) {
                        listener.onServiceClick(serviceDirectoryData.serviceId);
                    }
                }
            });
            // Bindings are applied now rather than on the next frame, so a recycled row never
            // shows the previous entry's values.
            this.binding.executePendingBindings();
        }
    }

    public class ServiceItemViewHolder extends BaseViewHolder {
        public ServiceItemViewModel viewModel;
        public ServiceDirectoryHeaderBinding binding;

        public ServiceItemViewHolder(ServiceDirectoryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            ServiceDirectoryData serviceDirectoryData = filteredData.get(position);
            // Selection depends on the shown position. A header at position 0 gets selected false
            // and a header at position 4 gets true. After filtering, the first shown header
            // becomes position 0.
            if (position == 0) {
                this.viewModel = new ServiceItemViewModel(serviceDirectoryData.getServiceName(), Boolean.valueOf(false));
            } else {
                this.viewModel = new ServiceItemViewModel(serviceDirectoryData.getServiceName(), Boolean.valueOf(true));
            }
            this.binding.setViewModel(this.viewModel);
            this.binding.executePendingBindings();
        }
    }

    public interface OnServiceClickListener {
        void onServiceClick(String str);
    }

    public class ServiceFilter extends Filter {
        public ServiceFilter() {
        }

        // Keeps the services having a word in their name that starts with the query, ignoring case
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            charSequence.toString().toLowerCase();

            FilterResults result = new FilterResults();
            // Filtering always scans the full data list, so widening a query can bring back items
            // an earlier query removed.
            List items = data;
            int listItemsLength = items.size();
            ArrayList filteredList = new ArrayList(listItemsLength);
            for (int i = 0; i < listItemsLength; i++) {
                boolean found = false;
                String serviceDivData  = data.get(i).getServiceName();
                // Example: for the name "Income Tax Return", the query "ta" matches the word "Tax"
                // and keeps the entry, while "ome" matches no word start and drops it. An empty
                // query keeps every entry, because any word starts with an empty string. Header
                // entries are matched by name the same way.
                String[] nameArray = serviceDivData.split(" ");
                for(int j=0; j < nameArray.length; j++){
                    if(nameArray[j].toUpperCase().startsWith(charSequence.toString().toUpperCase())){
                        found = true;
                        break;
                    }
                }
                if(found){
                    filteredList.add(items.get(i));
                }
            }
            // The results hold a new list, so publishing them makes filteredData a separate object
            // from data.
            result.values = filteredList;
            result.count = filteredList.size();
            return result;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces filteredData with a new list; addItems and clear still update data as well.
            filteredData = (ArrayList) filterResults.values;
            notifyDataSetChanged();
        }
    }
}

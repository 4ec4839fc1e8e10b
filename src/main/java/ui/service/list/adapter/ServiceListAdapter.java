/*
 * Shows services in a RecyclerView using NewServiceItemViewBinding rows and forwards row taps to a
 * HomeItemListener. The constructor's list is kept as the live backing store: addServices appends
 * to it and triggers a full redraw, and clearServices empties the same list. Each bind looks up
 * the service at that position, binds it to the layout and installs a click handler that reports
 * the service.
 */
package ui.service.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import app.databinding.NewServiceItemViewBinding;
import app.ui.home.HomeItemListener;
import app.di.BaseViewHolder;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<ServiceData> services;

    /**
     * The field is read when a tap happens, not at bind time, so a listener set after rows are
     * bound still receives their taps. While it is null, taps are ignored.
     */
    public HomeItemListener listener;

    public void setListener(HomeItemListener listener) {
        this.listener = listener;
    }

    public ServiceListAdapter(List<ServiceData> services) {
        this.services = services;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NewServiceItemViewBinding serviceItemBinding = NewServiceItemViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ServiceViewHolder(serviceItemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public void addServices(List<ServiceData> services) {
        this.services.addAll(services);
        // Redraws all rows, since only a general change is reported.
        notifyDataSetChanged();
    }

    public void clearServices() {
        this.services.clear();
    }

    public class ServiceViewHolder extends BaseViewHolder {

        public NewServiceItemViewBinding binding;

        public ServiceViewHolder(NewServiceItemViewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void onBind(int position) {
            // The click handler below captures this value, so a tap reports the service bound here
            // even if the list changes later without a rebind.
            final ServiceData serviceData = services.get(position);

            ServiceItemViewModel itemViewModel = new ServiceItemViewModel(serviceData);
            binding.setServiceData(serviceData);

            // A tap anywhere on the row calls onServiceFavouriteToggled with that row's service.
            binding.rootLayout.setOnClickListener(v -> {
                if (listener != null)
                    listener.onServiceFavouriteToggled(serviceData);
            });

            // Immediate Binding
            // When a variable or observable changes, the binding will be scheduled to change before
            // the next frame. There are times, however, when binding must be executed immediately.
            // To force execution, use the executePendingBindings() method.
            binding.executePendingBindings();

        }

    }

}

/*
 * Renders ServiceData rows in a RecyclerView through NewServiceItemViewBinding and sends each row
 * tap to the HomeItemListener. Items live in the list passed to the constructor: addServices
 * extends it before calling notifyDataSetChanged, and clearServices empties it in place. On each
 * bind the holder fetches the service at the position, hands it to the binding, flushes pending
 * bindings and then attaches the tap handler.
 */
package ui.service.list.adapter.v2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import app.databinding.NewServiceItemViewBinding;
import app.ui.home.HomeItemListener;
import app.di.BaseViewHolder;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * This list is shared with whoever built the adapter, so outside changes to it alter what
     * getItemCount reports.
     */
    public List<ServiceData> services;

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
        // Returns zero for an empty list, in which case no holders are bound.
        return services.size();
    }

    public void addServices(List<ServiceData> services) {
        this.services.addAll(services);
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
            final ServiceData serviceData = services.get(position);

            ServiceItemViewModel itemViewModel = new ServiceItemViewModel(serviceData);
            binding.setServiceData(serviceData);

            // Immediate Binding
            // When a variable or observable changes, the binding will be scheduled to change before
            // the next frame. There are times, however, when binding must be executed immediately.
            // To force execution, use the executePendingBindings() method.
            binding.executePendingBindings();

            // Rebinding a recycled holder replaces its previous click handler, so a tap reports
            // only the service bound most recently. When no listener is set, the tap does nothing.
            binding.rootLayout.setOnClickListener(v -> {
                if (listener != null)
                    listener.onServiceFavouriteToggled(serviceData);
            });

        }


    }

}

package ui.service.favourite.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import app.databinding.ServiceItemViewBinding;
import app.ui.home.HomeItemListener;
import app.di.BaseViewHolder;

import java.util.List;

/**
 * Shows favourite services in ServiceItemViewBinding rows. The caller's list is the backing store,
 * not a copy.
 */
public class FavServiceListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<ServiceData> services;

    public HomeItemListener listener;

    public void setListener(HomeItemListener listener) {
        this.listener = listener;
    }

    public FavServiceListAdapter(List<ServiceData> services) {
        this.services = services;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceItemViewBinding serviceItemBinding = ServiceItemViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new FavServiceViewHolder(serviceItemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, which must never be null.
        return services.size();
    }

    /**
     * Appends and redraws every row, even when the list passed in is empty.
     */
    public void addServices(List<ServiceData> services) {
        this.services.addAll(services);
        notifyDataSetChanged();
    }

    public void clearServices() {
        this.services.clear();
    }

    public class FavServiceViewHolder extends BaseViewHolder {

        public ServiceItemViewBinding binding;

        public FavServiceViewHolder(ServiceItemViewBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void onBind(int position) {
            final ServiceData serviceData = services.get(position);

            FavServiceItemViewModel itemViewModel = new FavServiceItemViewModel(serviceData);
            binding.setServiceData(serviceData);

            // Immediate Binding
            // When a variable or observable changes, the binding will be scheduled to change before
            // the next frame. There are times, however, when binding must be executed immediately.
            // To force execution, use the executePendingBindings() method.
            binding.executePendingBindings();

            // The card and its icon carry separate listeners. A tap on the card opens the service,
            // and a tap on the favourite icon reports a favourite toggle.
            // Passes the position from bind time and the fixed tag "recent". Rows that move
            // without a rebind still report their old position.
            binding.cardView.setOnClickListener(view -> {
                if (listener != null)
                    listener.onServiceClicked(serviceData, position, "recent");
            });

            binding.iconImage.setOnClickListener(view -> {
                if (listener != null)
                    listener.onServiceFavouriteToggled(serviceData);
            });


        }

    }

}

/*
 * Lists service records in a RecyclerView and binds each record directly into its item layout. The
 * backing list is shared with the caller and changed in place by addServices and clearServices,
 * each of which redraws the whole list. A tap on a card reports a share. A tap on its icon reports
 * a click tagged "liked" along with the position. Both go through a listener that can be set at
 * any time and is skipped while it is null.
 */
package app.service.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import app.databinding.ServiceItemViewBinding;
import app.di.BaseViewHolder;
import app.ui.home.HomeItemListener;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service.ServiceViewModel;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Also held by the caller, so adding or clearing here changes the caller's list.
     */
    private List<ServiceData> services;
    /**
     * May be null; the click handlers read it at tap time, so a listener set after binding still
     * receives taps.
     */
    private HomeItemListener listener;

    public ServiceAdapter(List<ServiceData> services) {
        this.services = services;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServiceItemViewBinding itemBinding = ServiceItemViewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new ServiceViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Appends without removing earlier entries, so repeated calls keep adding rows unless
     * clearServices runs first.
     */
    public void addServices(List<ServiceData> items) {
        services.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Clearing notifies the adapter, so the view refreshes at once.
     */
    public void clearServices() {
        services.clear();
        notifyDataSetChanged();
    }

    public void setListener(HomeItemListener service){
        listener = service;
    }

    public class ServiceViewHolder extends BaseViewHolder {
        private ServiceItemViewBinding binding;

        public ServiceViewHolder(ServiceItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            ServiceData data = services.get(position);
            ServiceViewModel viewModel = new ServiceViewModel(data);
            binding.setServiceData(data);
            binding.executePendingBindings();

            // These lambdas capture this bind's data and position; when the holder is rebound, new
            // listeners replace them.
            binding.cardView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onServiceShared(data);
                }
            });

            binding.iconImage.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onServiceClicked(data, position, "liked");
                }
            });
        }
    }
}

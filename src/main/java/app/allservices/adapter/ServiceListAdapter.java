/*
 * Backs a list of ServiceData, with each row inflated from AllServiceItemBinding and paired with a
 * new ServiceViewModel. How a row reacts to taps depends on adapter state that must be set before
 * binding. If an open listener is set, it goes to the view model. Otherwise the icon gets a
 * handler that flips the favourite flag and reports either a click or a like to the
 * ServiceClickListener, depending on likeEnabled. ServiceSectionAdapter makes one of these per
 * section, with like mode on and the section index as likePosition.
 */
package app.allservices.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.pre_login.pre_all_services.PreLoginAllServicesActivity;

import app.databinding.AllServiceItemBinding;
import app.di.BaseViewHolder;
import app.util.AnalyticsHelper;

import java.util.List;

public
class ServiceListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Held by reference, so addServices and clearServices change the caller's list.
     */
    public List<ServiceData> services;

    public ServiceViewModel.ServiceOpenListener openListener;

    /**
     * Set through one of the setContext overloads. It is cast to Activity for analytics and passed
     * to each ServiceViewModel, so set it before binding.
     */
    public Context context;

    public ServiceClickListener clickListener;

    /**
     * When true, an icon tap calls onServiceLiked instead of onServiceClicked.
     */
    public boolean likeEnabled = false;

    /**
     * Index of the enclosing section, passed as categoryPosition to onServiceLiked.
     */
    public int likePosition;

    public ServiceListAdapter(List<ServiceData> services) {
        this.services = services;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AllServiceItemBinding binding = AllServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ServiceViewHolder(binding);
    }

    public void setContext(AllServicesActivity context) {
        this.context = context;
    }

    public void setContext(PreLoginAllServicesActivity context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    /**
     * Only the listener is kept; isOpened is not stored.
     */
    public void setOpenListener(boolean isOpened, ServiceViewModel.ServiceOpenListener openListener) {
        this.openListener = openListener;
    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    public void setClickListener(ServiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void enableLike(boolean isLikeEnabled, int position) {
        this.likeEnabled = isLikeEnabled;
        this.likePosition = position;
    }

    public void addServices(List<ServiceData> services) {
        this.services.addAll(services);
        notifyDataSetChanged();
    }

    /**
     * Clears without notifying; the view refreshes on the next addServices, which calls
     * notifyDataSetChanged.
     */
    public void clearServices() {
        this.services.clear();
    }

    public interface ServiceClickListener {

        void onViewAllClicked();

        void onServiceLiked(ServiceData serviceData, int position, int categoryPosition);

        void onServiceClicked(ServiceData serviceData, int position);

    }

    public class ServiceViewHolder extends BaseViewHolder {

        public ServiceViewModel viewModel;

        public AllServiceItemBinding binding;

        public ServiceViewHolder(AllServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Nothing is bound while the list is empty.
            if (!(services.size() == 0)) {
                ServiceData serviceData = services.get(position);
                viewModel = new ServiceViewModel(serviceData, context);
                // With an open listener, taps go through the view model's openService and no icon
                // handler is installed here. This analytics event is logged at bind time.
                if (getOpenListener() != null) {
                    AnalyticsHelper.logEvent((Activity) getContext(), null, "All Services, Service Click", "clicked", "All Services Screen");
                    viewModel.setOpenListener(getOpenListener());
                } else {
                    binding.iconView.setOnClickListener(view -> {
                        if (getClickListener() != null) {
                            AnalyticsHelper.logEvent((Activity) getContext(), null, "All Services, Like/Unlike click", "clicked", "All Services Screen");
                            // The shown flag becomes the opposite of serviceData.serviceIsFav, and
                            // serviceData itself is not modified here.
                            viewModel.setFav(!serviceData.serviceIsFav);
                            // Like mode, set by enableLike, picks the callback. With it off, the
                            // call is onServiceClicked(serviceData, position). With it on, the
                            // call is onServiceLiked with likePosition as the section index: the
                            // third row of section 1 reports (serviceData, 2, 1).
                            if (!isLikeEnabled()) {
                                if (getClickListener() != null) {
                                    getClickListener().onServiceClicked(serviceData, position);
                                }
                            } else {
                                if (getClickListener() != null) {
                                    getClickListener().onServiceLiked(serviceData, position, getLikePosition());
                                }
                            }
                        }
                    });
                }
                // The name text calls onViewAllClicked in both listener modes.
                binding.nameText.setOnClickListener(view -> {
                    if (getClickListener() != null) {
                        getClickListener().onViewAllClicked();
                    }
                });
                binding.setServiceData(serviceData);
                binding.setViewModel(viewModel);
                binding.executePendingBindings();
            }
        }

    }

    private Context getContext() {
        return this.context;
    }

    private ServiceViewModel.ServiceOpenListener getOpenListener() {
        return openListener;
    }

    private ServiceClickListener getClickListener() {
        return clickListener;
    }

    private boolean isLikeEnabled() {
        return likeEnabled;
    }

    private int getLikePosition() {
        return likePosition;
    }

}

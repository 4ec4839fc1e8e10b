/*
 * Lists ServiceData in a RecyclerView, with null entries rendered as a see-all row. View type 1
 * inflates the flagship service layout, and any other type inflates the see-all layout, whose
 * holder binds nothing. addItems appends only what it is given, so any null marker has to come
 * from the caller. Service holders bind the data and execute pending bindings at once. They
 * register two click targets: the item layout calls onServiceShared and the name text calls
 * onServiceFavouriteToggled.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import app.databinding.SeeAllItemBinding;
import app.databinding.FlagshipServiceItemBinding;
import app.ui.home.HomeItemListener;
import app.di.BaseViewHolder;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<ServiceData> items;
    public HomeItemListener listener;

    public ServiceAdapter(List<ServiceData> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry is shown as the "see all" row
        return items.get(position) == null ? 2 : 1;
    }

    public void setListener(HomeItemListener home) {
        this.listener = home;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than 1 falls to the see-all branch, so a new view type needs its own case
        // here.
        if (viewType == 1) {
            FlagshipServiceItemBinding binding =
                    FlagshipServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ServiceViewHolder(binding);
        } else {
            SeeAllItemBinding binding =
                    SeeAllItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new EmptyServiceViewHolder(binding);
        }

    }

    /**
     * Same list object as the constructor's, so the caller's list grows too; no null marker is
     * added.
     */
    public void addItems(List<ServiceData> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the RecyclerView sees the change on the next notify, such as the one in
     * addItems.
     */
    public void clearItems() {
        items.clear();
    }

    public class ServiceViewHolder extends BaseViewHolder {

        public FlagshipServiceItemBinding binding;

        public ServiceViewHolder(FlagshipServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            // Only non-null entries reach this holder, since getItemViewType sends nulls to
            // EmptyServiceViewHolder.
            final ServiceData data = items.get(position);
            ServiceViewModel viewModel = new ServiceViewModel(data);
            binding.setServiceData(data);
            binding.executePendingBindings();

            binding.serviceItemLayout.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onServiceShared(data);
                }
            });

            // The text view's own click listener takes taps on it, so those taps do not also reach
            // the item layout's listener.
            binding.catNameText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onServiceFavouriteToggled(data);
                }
            });

        }
    }

    public class EmptyServiceViewHolder extends BaseViewHolder {


        public EmptyServiceViewHolder(SeeAllItemBinding binding) {
            super(binding.getRoot());
        }

        /**
         * The see-all row has no per-item data, and no click handler is set on it in this adapter.
         */
        @Override
        public void onBind(int position) {

        }
    }

}

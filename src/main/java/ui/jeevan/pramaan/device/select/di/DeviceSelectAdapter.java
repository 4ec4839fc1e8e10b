/*
 * Feeds a RecyclerView with device rows, inflating a DeviceItemBinding per holder and binding each
 * position to a fresh DeviceItemViewModel. The list passed to the constructor is the backing store
 * itself: addDevices appends to it and redraws, and clearDevices empties it. setContext must run
 * before rows bind, since each item view model receives that context for its click handling.
 */
package ui.jeevan.pramaan.device.select.di;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.jp.DeviceData;

import app.databinding.DeviceItemBinding;
import app.di.BaseViewHolder;

import java.util.List;

public class DeviceSelectAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * This is the same list object the constructor received, so any code holding that reference
     * sees every add and clear.
     */
    public List<DeviceData> devices;

    public Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public DeviceSelectAdapter(List<DeviceData> devices) {
        this.devices = devices;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DeviceItemBinding deviceItemBinding = DeviceItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new DeviceViewHolder(deviceItemBinding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public void addDevices(List<DeviceData> devices) {
        this.devices.addAll(devices);
        // Redraws every row, because the inserted range is not reported on its own.
        notifyDataSetChanged();
    }

    public void clearDevices() {
        this.devices.clear();
    }

    public class DeviceViewHolder extends BaseViewHolder {

        public DeviceItemBinding binding;

        public DeviceItemViewModel itemViewModel;

        public DeviceViewHolder(DeviceItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        @Override
        public void onBind(int position) {
            final DeviceData deviceData = devices.get(position);

            // Each time a recycled holder is bound to a position, a new item view model replaces
            // the previous one.
            itemViewModel = new DeviceItemViewModel(deviceData, context);
            binding.setDeviceData(deviceData);
            binding.setViewModel(itemViewModel);
            // Exposes the adapter position to the layout as a binding variable, next to the device
            // and its view model.
            binding.setPosition(position);

            // Immediate Binding
            // When a variable or observable changes, the binding will be scheduled to change before
            // the next frame. There are times, however, when binding must be executed immediately.
            // To force execution, use the executePendingBindings() method.
            binding.executePendingBindings();

        }

    }

}

/*
 * Shows regions as rows with a name and a checkbox, and reports each checkbox click to a listener.
 * The adapter keeps the caller's list by reference: addRegions appends to it and refreshes, while
 * clear only empties it. On each bind a row gets a new RegionItemViewModel, its checkbox is ticked
 * when the row id matches selectedRegionId, and its click handler is attached again. The context
 * must be set before rows are bound, and the listener before they are clicked.
 */
package app.state.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StateItemBinding;
import app.di.BaseViewHolder;
import app.states.RegionBean;

import in.gov.norbelix.negd.g2c.international.R;

import java.util.List;

public class AllStatesAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public Context context;
    public List<RegionBean> regions;
    /**
     * Holds the last region whose checkbox was clicked, ticked or not; binding never reads it.
     */
    public RegionBean selectedRegion;
    /**
     * Compared to each row's id ignoring case; a null value matches no row.
     */
    public String selectedRegionId;
    public RegionClickListener listener;

    public AllStatesAdapter(List<RegionBean> regions) {
        this.regions = regions;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StateItemBinding binding = StateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RegionViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return regions.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }


    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(RegionClickListener listener) {
        this.listener = listener;
    }

    public interface RegionClickListener {
        void onRegionSelected(RegionBean region);
    }

    public void addRegions(List<RegionBean> regions) {
        this.regions.addAll(regions);
        notifyDataSetChanged();
    }

    public void clear() {
        // The view is not notified, so rows on screen change only at a later refresh, such as the
        // one addRegions makes.
        this.regions.clear();
    }

    public void setSelectedRegionId(String regionId) {
        this.selectedRegionId = regionId;
    }

    public class RegionViewHolder extends BaseViewHolder {

        public RegionItemViewModel viewModel;
        public StateItemBinding binding;


        public RegionViewHolder(StateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            final RegionBean region = regions.get(position);
            viewModel = new RegionItemViewModel(region, context);
            binding.setViewModel(viewModel);
            binding.executePendingBindings();

            // For example, selectedRegionId "ka" ticks the row whose id is "KA"; a row with a null
            // id throws here.
            if (region.getRegionId().equalsIgnoreCase(selectedRegionId)) {
                setSelectedState(true);
            } else {
                setSelectedState(false);
            }

            // Each bind replaces the previous handler, so a reused row reports the region it now
            // shows.
            binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already toggled when onClick runs, so isChecked gives the
                    // new state; both branches store it on the region and report that region.
                    if (binding.checkBox.isChecked()){
                        setSelectedState(true);
                        // A click leaves selectedRegionId unchanged, so a later rebind sets the
                        // box from that id and not from the region's selected flag.
                        selectedRegion = region;
                        selectedRegion.setSelected(true);
                        listener.onRegionSelected(selectedRegion);
                    }else {
                        setSelectedState(false);
                        selectedRegion = region;
                        selectedRegion.setSelected(false);
                        listener.onRegionSelected(selectedRegion);
                    }
                }
            });
        }

        public void setSelectedState(boolean isSelected) {
            // Besides ticking the box, a ticked row's name uses editTextLineColor and an unticked
            // one uses textColor, both read from the adapter's context.
            if (isSelected) {
                binding.nameText.setTextColor(AllStatesAdapter.this.context.getResources().getColor(R.color.editTextLineColor));
                binding.checkBox.setChecked(true);
            } else {
                binding.nameText.setTextColor(AllStatesAdapter.this.context.getResources().getColor(R.color.textColor));
                binding.checkBox.setChecked(false);
            }
        }
    }
}

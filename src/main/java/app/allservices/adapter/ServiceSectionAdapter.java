/*
 * Shows a list of ServiceSection rows, each with a title, an info icon and a nested three-column
 * grid of that section's services. On every bind, a new ServiceListAdapter is created over the
 * section's own services list. It is given the activity and the shared click listener, and put
 * into like mode with the section's index, so likes reach the listener together with their
 * section. setContext and setListener must be called before binding, because each nested adapter
 * takes them when it is created.
 */
package app.allservices.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;

import app.databinding.SectionCustomItemBinding;
import app.di.BaseViewHolder;
import app.allservices.di.ServiceSection;
import app.util.AnalyticsHelper;

import java.util.List;

public
class ServiceSectionAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public List<ServiceSection> sections;

    public AllServicesActivity context;

    public ServiceListAdapter.ServiceClickListener listener;

    public ServiceSectionAdapter(List<ServiceSection> sections) {
        this.sections = sections;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SectionCustomItemBinding binding = SectionCustomItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SectionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
        // Holders are marked not recyclable, so a section row is not reused for another position
        // along with its nested grid.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    public void setContext(AllServicesActivity context) {
        this.context = context;
    }

    public void setListener(ServiceListAdapter.ServiceClickListener listener) {
        this.listener = listener;
    }

    public void clearSections() {
        this.sections.clear();
    }

    /**
     * Appends and redraws every row; clearSections alone does not notify.
     */
    public void addSections(List<ServiceSection> sections) {
        this.sections.addAll(sections);
        notifyDataSetChanged();
    }

    public class SectionViewHolder extends BaseViewHolder {

        public SectionCustomItemBinding binding;

        public SectionViewHolder(SectionCustomItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            ServiceSection serviceSection = sections.get(position);
            ServiceSection viewModel = new ServiceSection(serviceSection.title, serviceSection.services);
            // The info icon shows a dialog with the dbt_info string, using the activity both as
            // the dialog context and as the source of the string.
            binding.icon.setOnClickListener(v -> {
                AnalyticsHelper.showInfoDialog(context, context.getString(R.string.dbt_info));
            });
            binding.setSectionViewModel(serviceSection);
            binding.executePendingBindings();
            // A new grid manager and nested adapter are made on every bind; span count 3 puts
            // three services in each grid row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            binding.itemList.setLayoutManager(layoutManager);
            ServiceListAdapter adapter = new ServiceListAdapter(serviceSection.services);
            adapter.setContext(getContext());
            adapter.setClickListener(getListener());
            // With like mode and this row's position, an icon tap in the grid calls
            // onServiceLiked(service, itemIndex, sectionIndex).
            adapter.enableLike(true, position);
            binding.itemList.setAdapter(adapter);
            // A null services list falls to the else branch and keeps the title visible; only a
            // non-null empty list hides it.
            List<ServiceData> services = serviceSection.services;
            // Hide the section title when the section has no services
            if (services != null && services.size() <= 0) {
                binding.titleText.setVisibility(View.GONE);
            } else {
                binding.titleText.setVisibility(View.VISIBLE);
            }
        }

    }

    private ServiceListAdapter.ServiceClickListener getListener() {
        return this.listener;
    }

    private AllServicesActivity getContext() {
        return this.context;
    }

}

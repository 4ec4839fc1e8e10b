/*
 * RecyclerView adapter that lists SubServiceInfo entries and opens a tapped entry's URL in
 * CommonWebViewActivity. setDetails must be called with the host activity and service id before
 * any row is tapped, because the click handler starts the web view through that activity and puts
 * the id into the intent. Rows are bound by position from the shared subServices list. addItems
 * appends and refreshes; clearItems empties the list without a refresh.
 */
package app.ui.servicedirectory.detail.nav;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_detail.ServiceDirectoryDetailActiivty;

import app.databinding.DirectoryServiceItemBinding;
import app.di.BaseViewHolder;

import java.net.URI;
import java.util.List;

public class SubServiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Both fields are set only by setDetails and stay null until it is called.
     */
    public ServiceDirectoryDetailActiivty activity;
    public String serviceId;

    /**
     * The constructor stores the caller's list itself, so the caller and the adapter share it.
     */
    public List<SubServiceInfo> subServices;

    public SubServiceAdapter(List<SubServiceInfo> subServiceInfos) {
        this.subServices = subServiceInfos;
    }

    @Override
    public int getItemCount() {
        return subServices.size();
    }

    public void setDetails(ServiceDirectoryDetailActiivty activity, String serviceId)
    {
        this.activity=activity;
        this.serviceId=serviceId;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DirectoryServiceItemBinding serviceBinding = DirectoryServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new SubServiceViewHolder(serviceBinding);
    }

    public void addItems(List<SubServiceInfo> infoList) {
        subServices.addAll(infoList);
        notifyDataSetChanged();
    }

    public void clearItems()
    {
        subServices.clear();
    }

    /**
     * Inner, so it can read subServices and the activity and serviceId set by setDetails.
     */
    public class SubServiceViewHolder extends BaseViewHolder {

        public DirectoryServiceItemBinding binding;

        public SubServiceViewHolder(DirectoryServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBind(int position) {
            SubServiceInfo subServiceInfo=subServices.get(position);
            SubServiceInfoWrapper subServiceInfoViewModel = new SubServiceInfoWrapper((subServiceInfo));
            binding.setSubServiceInfo(subServiceInfo);
            // Each bind replaces the listener. The new one captures this row's SubServiceInfo, so
            // a recycled view opens the entry it now shows.
            binding.root.setOnClickListener((c)-> {
                // Ignore entries whose URL is not a valid URI
                try {
                    // Spaces are removed before parsing, e.g. "a b.html" becomes "ab.html". A URL
                    // that fails to parse, or a null URL, throws here; the exception is caught and
                    // the tap does nothing.
                    URI.create(subServiceInfo.getUrl().replaceAll(" ","").trim());
                }catch (Exception e)
                {
                    return;
                }
                // An empty string parses as a valid URI, so this separate check stops empty URLs
                // from opening the web view.
                if(!subServiceInfo.getUrl().equalsIgnoreCase(""))
                {
                    Intent intent=new Intent(activity, CommonWebViewActivity.class);
                    // The same serviceId goes under both service_id and main_service_id. The URL
                    // extra is the same space-stripped form that was parsed above.
                    intent.putExtra("service_id",serviceId);
                    intent.putExtra("service_url",subServiceInfo.getUrl().replaceAll(" ","").trim());
                    intent.putExtra("service_name",subServiceInfo.getName());
                    intent.putExtra("main_service_id",serviceId);
                    activity.startActivity(intent);
                }
            });
            binding.executePendingBindings();

        }
    }
}

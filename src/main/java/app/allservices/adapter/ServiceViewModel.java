/*
 * Wraps one ServiceData for data binding, exposing its name, rating, image, favourite flag and
 * special flag as observable fields. openService decides how a tap opens the service. A set
 * ServiceOpenListener takes over entirely. Otherwise the URL is tested as internal, then as
 * external, and anything else opens in CommonWebViewActivity with the URL, id, language and name
 * as extras. All three fallback paths cast the context to AllServicesActivity, so they work only
 * when the view model was built with that activity.
 */
package app.allservices.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.ui.base.all_services_screen.AllServicesActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;

import app.util.AnalyticsHelper;

public class ServiceViewModel {

    public final ObservableField<String> name;

    public final ObservableField<String> rating;

    public final ObservableField<String> image;

    /**
     * Starts from service.getServiceIsFav() and changes only through setFav; the ServiceData is
     * not updated.
     */
    public final ObservableField<Boolean> isFav;

    public final ObservableField<Boolean> isSpecial;

    public final ServiceData service;

    public Context context;

    public ServiceOpenListener openListener;

    public ServiceViewModel(ServiceData service, Context context) {
        this.service = service;
        this.context = context;
        this.name = new ObservableField<>(service.getServiceName());
        this.rating = new ObservableField<>(service.getRating());
        this.image = new ObservableField<>(service.getImage());
        ObservableField<String> url = new ObservableField<>(service.getUrl());
        isFav = new ObservableField<>(service.getServiceIsFav());
        isSpecial = new ObservableField<>(isSpecialService(service));
    }

    public void setFav(boolean isFav) {
        this.isFav.set(isFav);
    }

    public void setOpenListener(ServiceOpenListener openListener) {
        this.openListener = openListener;
    }

    /**
     * True when the category id string contains "145" anywhere as a substring, so a value such as
     * "1450" also matches.
     */
    public final boolean isSpecialService(ServiceData service) {
        if (service.getMulticatid().contains("145"))
            return true;
        else
            return false;
    }

    public interface ServiceOpenListener {
        void onServiceOpened();
    }

    public void openService() {
        if (openListener != null) {
            openListener.onServiceOpened();
        } else {
            // Internal is tested first, so a URL that both helpers accept opens as internal.
            if (AnalyticsHelper.isInternalUrl(service.getUrl())) {
                AnalyticsHelper.openInternalService(context, service.getServiceId(),
                        service.getServiceName(), "notification", "", "", "", ((AllServicesActivity)context).getViewModel().getDataManager());

            } else if (AnalyticsHelper.isExternalUrl(service.getUrl())) {
                AnalyticsHelper.openExternalService(context, service.getServiceId(), "notification", service.getServiceName(), "", "", ((AllServicesActivity)context).getViewModel().getDataManager());
            } else {
                ((AllServicesActivity) context).showLoading();
                Intent serviceIntent = new Intent(this.context, CommonWebViewActivity.class);
                serviceIntent.putExtra("service_url", service.getUrl());
                serviceIntent.putExtra("service_id", service.serviceId);
                serviceIntent.putExtra("service_language", service.getLang());
                serviceIntent.putExtra("service_name", service.getServiceName());
                context.startActivity(serviceIntent);
            }
        }
    }
}

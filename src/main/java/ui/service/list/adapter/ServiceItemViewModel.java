/*
 * Wraps a service's name, rating and image in observable fields for a list row, reading each value
 * once at construction.
 */
package ui.service.list.adapter;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

public class ServiceItemViewModel {

    public final ObservableField<String> serviceName;

    public final ObservableField<String> rating;

    public final ObservableField<String> imageUrl;

    public ServiceItemViewModel(ServiceData serviceData) {
        // Uses the service name as it is, with no display name fallback, so a null name stays
        // null.
        this.serviceName = new ObservableField<>(serviceData.getServiceName());
        this.rating = new ObservableField<>(serviceData.getRating());
        this.imageUrl = new ObservableField<>(serviceData.getImage());
    }
}

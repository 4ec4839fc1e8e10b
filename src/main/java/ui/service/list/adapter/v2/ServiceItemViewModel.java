/*
 * Prepares a service row's name, rating and image as observable fields, using the display name
 * whenever the service name is null.
 */
package ui.service.list.adapter.v2;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

public class ServiceItemViewModel {

    public final ObservableField<String> serviceName;

    public final ObservableField<String> rating;

    public final ObservableField<String> imageUrl;

    public ServiceItemViewModel(ServiceData serviceData) {

        // For example, a null service name with display name "Pension" yields "Pension". If both
        // are null, the field holds null.
        String sdname = serviceData.getServiceName() != null? serviceData.getServiceName() : serviceData.getDisname();

        this.serviceName = new ObservableField<>(sdname);
        this.rating = new ObservableField<>(serviceData.getRating());
        this.imageUrl = new ObservableField<>(serviceData.getImage());
    }
}

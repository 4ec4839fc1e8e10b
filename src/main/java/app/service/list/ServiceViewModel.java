/*
 * Wraps a service record, reading its name, rating and image into observable fields when it is
 * constructed.
 */
package app.service.list;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

public class ServiceViewModel {

    public ServiceViewModel(ServiceData service) {
        new ObservableField<>(service.getServiceName());
        new ObservableField<>(service.getRating());
        new ObservableField<>(service.getImage());
    }
}

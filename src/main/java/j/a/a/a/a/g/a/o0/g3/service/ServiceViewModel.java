package j.a.a.a.a.g.a.o0.g3.service;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/**
 * Reads the service's name, rating and image once; a null service throws.
 */
public class ServiceViewModel {

    public ServiceViewModel(ServiceData data) {
        new ObservableField<>(data.getServiceName());
        new ObservableField<>(data.getRating());
        new ObservableField<>(data.getImage());
    }
}

/*
 * Built from a ServiceData, reading its name, rating and image into ObservableField instances at
 * construction; it exposes no fields or methods.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.service;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

public class ServiceViewModel {

    public ServiceViewModel(ServiceData data) {
        new ObservableField<>(data.getServiceName());
        new ObservableField<>(data.getRating());
        new ObservableField<>(data.getImage());
    }
}

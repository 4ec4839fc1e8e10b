/*
 * Holds the observable name and logo of a service row. The name is the display name when that is
 * non-empty, otherwise the service name; an empty display name therefore shows the service name.
 */
package ui.servicedirectory.adapter;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

public class ServiceLogoViewModel {
    public ObservableField<String> name = new ObservableField<>();

    public ObservableField<String> logo = new ObservableField();

    public ServiceLogoViewModel(ServiceDirectoryData serviceDirectoryData) {
        this.name.set(serviceDirectoryData.getDisname().length() > 0 ? serviceDirectoryData.getDisname() : serviceDirectoryData.getServiceName());
        this.logo.set(serviceDirectoryData.getLogo());
    }
}

/*
 * Orders ServiceDirectoryData items by display name without regard to case, for sorting the
 * service directory list. The constructor takes a view model but keeps nothing from it.
 */
package app.directory.sort;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;
import in.gov.norbelix.negd.g2c.ui.base.service_directory_screen.umang_services.UmangServicesViewModel;

import java.util.Comparator;

public class ServiceDirectoryComparator implements Comparator<ServiceDirectoryData> {

    public ServiceDirectoryComparator(UmangServicesViewModel umangServicesViewModel) {
    }

    /**
     * The result comes from String.compareToIgnoreCase, so "bank" and "Bank" compare equal (0),
     * and "Aadhaar" sorts before "bank". A null display name on o1 throws NullPointerException.
     */
    @Override
    public int compare(ServiceDirectoryData o1, ServiceDirectoryData o2) {
        // Sort by display name, ignoring case
        return o1.getDisname().compareToIgnoreCase(o2.getDisname());
    }
}

/*
 * Pairs a section title with its list of services. Both references are final, but the list is kept
 * as given, so whoever shares it can still change its contents.
 */
package app.allservices.di;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.List;

public
class ServiceSection {

    public final String title;

    public final List<ServiceData> services;

    public ServiceSection(String title, List<ServiceData> services) {
        this.title = title;
        this.services = services;
    }

    public List<ServiceData> getServices() {
        return services;
    }

    public String getTitle() {
        return title;
    }

}

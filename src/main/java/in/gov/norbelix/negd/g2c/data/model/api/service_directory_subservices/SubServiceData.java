package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import e.f.e.t.a_2;
import e.f.e.t.c;

import java.util.List;

/**
 * The list field is never initialized here, so it stays null until assigned.
 */
public class SubServiceData {

    public SubServiceData() {

    }

    @a_2
    @c("services")
    public List<SubServiceInfo> deleteServiceList;


    public List<SubServiceInfo> getDeleteServiceList() {
        return deleteServiceList;
    }

}

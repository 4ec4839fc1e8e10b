/*
 * Declares storage operations for ServiceInfoData: bulk insert, lookup by service id, loads of
 * all, all-state, central, flagship or one state's services, and a category list as
 * SelectableItem.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;

import app.dbt.model.SelectableItem;

import java.util.List;

public interface ServiceInfoDao {
    void insertAll(List<ServiceInfoData> serviceInfoData);

    List<ServiceInfoData> getAllServiceInfo();

    ServiceInfoData getServiceById(String serviceId);

    List<ServiceInfoData> loadServicesForAllState();

    List<ServiceInfoData> loadCentralServices();

    List<ServiceInfoData> loadFlagshipServices();

    List<ServiceInfoData> loadServicesForStateUsingId(String stateId);

    List<SelectableItem> loadCategories();
}

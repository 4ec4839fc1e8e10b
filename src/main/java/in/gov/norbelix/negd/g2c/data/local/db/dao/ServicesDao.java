/*
 * Declares storage operations for ServiceData: single and bulk insert, update, deletion of one row
 * or all rows, and lookups by service id. It also declares many filtered loads, by state, category
 * and subcategory, favourite flag, tab names or condition strings. The category lists come back as
 * SelectableItem rather than ServiceData.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import app.dbt.model.SelectableItem;

import java.util.List;

public interface ServicesDao {
    void insert(ServiceData serviceData);

    void deleteAllServices();

    List<SelectableItem> loadCategories();

    ServiceData getServiceImage(String serviceId, String serviceNameImg);

    public void insertAll(List<ServiceData> services);

    public void updateServiceData(ServiceData serviceData);

    List<ServiceData> loadAll();

    List<ServiceData> loadServicesForAllState();

    List<ServiceData> loadCentralServices();

    List<ServiceData> loadFlagshipServices();

    /**
     * Takes category, subcategory and state id together as three separate filters.
     */
    List<ServiceData> loadAllDbtServices(String category, String subCat, String stateId);

    List<SelectableItem> loadDbtCats();

    List<ServiceData> loadServicesForStateUsingIdForTabs(String stateId, List<String> tabs);

    List<ServiceData> loadServicesForStateUsingId(String stateId);

    List<ServiceData> loadServicesForAllStateAccToTabs(List<String> tabs);

    List<ServiceData> loadCentralServicesAccToTabs(List<String> tabs);

    ServiceData loadAllByServiceId(String serviceId);

    void deleteSingleService(ServiceData dbServiceData);

    ServiceData getServiceLanguage(String serviceId);

    List<ServiceData> loadAllFavServices(boolean favourite);

    List<ServiceData> loadServicesWithConditions(List<String> conditions);

    List<ServiceData> loadAllServicesForTabs(List<String> tabs);
}

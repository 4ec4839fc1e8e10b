/*
 * Declares storage operations for ServiceDirectoryData records: bulk insert and update, lookups by
 * service id or state id, full and filtered loads, and deletion of all rows, of one id or of given
 * items.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

import java.util.List;

public interface ServiceDirectoryDao {
    void insertAll(List<ServiceDirectoryData> serviceDirectoryData);

    public int updateAll(List<ServiceDirectoryData> serviceDirectoryDataList);

    ServiceDirectoryData loadAllByServiceId(String serviceId);

    List<ServiceDirectoryData> loadAll();

    void deleteAllServiceDirectory();

    public int deleteServiceDirectoryById(String serviceId);

    public int deleteServiceDirectoryItem(List<ServiceDirectoryData> data);

    ServiceDirectoryData getDirectoryDetail(String serviceId);

    List<ServiceDirectoryData> loadAllStateWise(String stateId);

    List<ServiceDirectoryData> loadAllOtherServices();
}

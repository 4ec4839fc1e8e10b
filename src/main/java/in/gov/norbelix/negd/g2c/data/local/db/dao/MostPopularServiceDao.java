/*
 * Declares data access for popular services: insert a list, read every stored entry, and delete
 * all entries.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;

import java.util.List;

public interface MostPopularServiceDao {

    void insertAllPopularService(List<MostPopularServicesData> popularServices);

    List<MostPopularServicesData> loadAllPopularServices();

    void deleteAllMostPopularServices();

}

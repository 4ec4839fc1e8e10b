/*
 * Declares reading, bulk-inserting and clearing every stored ServiceCardData record, with no
 * parameter to filter by.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;

import java.util.List;

public interface CardServiceDao {

    List<ServiceCardData> loadAllServiceCards();

    void insertAllServiceCards(List<ServiceCardData> serviceCards);

    void deleteAllServiceCards();
}

/*
 * Declares loading, inserting and deleting payment records, counting records with an id, and
 * setting one record's done flag.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;

import java.util.List;

public interface BbpsDao {

    List<BbpsData> loadAllBbpsData();

    void insertBppsData(BbpsData bbpsData);

    void deleteBbpsData();

    Integer checkIfPaymentIdExist(String paymentId);

    void setPayemntDone(String id, boolean isDone);
}

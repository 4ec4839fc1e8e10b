/*
 * Declares storage for THDbData rows: load all, delete all, and bulk insert of a list.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.List;

public interface THDao {
    List<THDbData> loadAllTransHistory();

    void deleteAllTransHistory();

    public void insertTransHistoryData(List<THDbData> transHistoryData);
}

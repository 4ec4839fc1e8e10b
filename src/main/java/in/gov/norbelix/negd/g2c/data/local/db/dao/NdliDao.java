/*
 * Declares data access for NdliData records: read all records, look them up by document id and
 * user id or by user id alone, insert one or many, and delete.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.NdliData;

import java.util.List;

public interface NdliDao {

    List<NdliData> loadAllNdliDocs();

    NdliData getNdliDocById(String doc_Id, String userID);

    List<NdliData> getNdliDocByUserId(String userID);

    int deleteNdliDocByUserId(String doc_Id, String userID);

    Long insertNdliDoc(NdliData data);

    void insertAllNdliDocs(List<NdliData> data);

    void deleteAllNdliDocs();

}

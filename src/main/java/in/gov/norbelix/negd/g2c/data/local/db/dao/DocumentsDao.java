/*
 * Declares storage operations for DocumentData: listing and deleting by a document string,
 * inserting one or many, updating one, and clearing all of them.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import java.util.List;

public interface DocumentsDao {

    List<DocumentData> loadAllDocuments(String document);

    void insertAllDocuments(List<DocumentData> userDocumentListData);

    void updateDocument(DocumentData userDocumentListData);

    void insertDocument(DocumentData userDocumentListData);

    void deleteDocumentsByType(String document);

    void deleteAllDocuments();
}

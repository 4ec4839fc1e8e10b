/*
 * Gson parses the pd object of an issued-documents reply into this class: resource and directory
 * strings, and an items array read into a list of DocumentData from the db model package.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.DocumentData;

import java.util.List;

public class IssuedDocData {

    @SerializedName("resource")
    @Expose
    public String resource;
    @SerializedName("directory")
    @Expose
    public String directory;
    @SerializedName("items")
    @Expose
    public List<DocumentData> mDocumentDataList;

    public String getDirectory() {
        return directory;
    }

    public String getResource() {
        return resource;
    }

    /**
     * Returns the parsed list itself, or null when the items key is absent.
     */
    public List<DocumentData> getmDocumentDataList() {
        return mDocumentDataList;
    }
}

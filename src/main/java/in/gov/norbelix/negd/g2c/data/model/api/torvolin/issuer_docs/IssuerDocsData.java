/*
 * Gson reads the pd object's documents array into a list of Document; getDocuments returns that
 * list, or null if the key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssuerDocsData {

    @SerializedName("documents")
    @Expose
    public List<Document> documents;


    public List<Document> getDocuments() {
        return documents;
    }
}

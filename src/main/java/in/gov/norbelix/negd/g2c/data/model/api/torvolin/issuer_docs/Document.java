/*
 * One entry of an issuer's document list, holding the doctype and description strings that Gson
 * reads from keys of the same names; absent keys stay null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {


    @SerializedName("doctype")
    @Expose
    public String doctype;
    @SerializedName("description")
    @Expose
    public String description;

    public String getDescription() {
        return description;
    }

    public String getDoctype() {
        return doctype;
    }
}

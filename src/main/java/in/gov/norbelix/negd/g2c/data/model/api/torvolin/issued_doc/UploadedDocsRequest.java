/*
 * Request body adding trkr, id and utkn to the inherited CommonParams fields; each has its own
 * setter, and Gson writes each under the key of the same name.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issued_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class UploadedDocsRequest extends CommonParams {

    @SerializedName("trkr")
    @Expose
    public String trkr;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("utkn")
    @Expose
    public String utkn;


    /**
     * The setters do no checks and store each value, null included, as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setUtkn(String utkn) {
        this.utkn = utkn;
    }
}

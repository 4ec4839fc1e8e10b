/*
 * Holds one entry of PdData's qualList array: the qualId and qualName strings, each null if its
 * key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QualList {

    @Expose
    @SerializedName("qualId")
    public String qualId;
    @Expose
    @SerializedName("qualName")
    public String qualName;


    public String getQualId() {
        return qualId;
    }

    public String getQualName() {
        return qualName;
    }


}

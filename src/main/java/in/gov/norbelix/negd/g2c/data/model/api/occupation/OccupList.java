/*
 * Holds one entry of PdData's occuList array, read by Gson from the occuId and occuName keys as
 * strings.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccupList {

    @Expose
    @SerializedName("occuId")
    public String occuId;
    @Expose
    @SerializedName("occuName")
    public String occuName;


    public String getOccuId() {
        return occuId;
    }

    public String getOccuName() {
        return occuName;
    }


}

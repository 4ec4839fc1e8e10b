/*
 * Reply shape for the rating fetch: "rc" and "rd" strings plus a nested PdRating read from "pd".
 * PdRating stays null if the reply omits that object, so check it before reading its fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchUserRatingResponse {

    @SerializedName("rc")
    @Expose
    public String rc;
    @SerializedName("rd")
    @Expose
    public String rd;
    @SerializedName("pd")
    @Expose
    public PdRating pdRating;

    public PdRating getPdRating() {
        return pdRating;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}

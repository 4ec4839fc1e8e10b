/*
 * Rating details decoded from the "pd" object: an overall "rating", five separate fields "rt1" to
 * "rt5", and a "cmt" string, all kept as raw text.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdRating {

    /**
     * Every value arrives as a String, so numeric use needs parsing by the caller. The caller must
     * also handle null or non-numeric text itself.
     */
    @SerializedName("rating")
    @Expose
    public String rating;
    /**
     * The five rt fields are separate members rather than an array, so a sixth would need its own
     * field, key and getter.
     */
    @SerializedName("rt1")
    @Expose
    public String rt1;
    @SerializedName("rt2")
    @Expose
    public String rt2;
    @SerializedName("rt3")
    @Expose
    public String rt3;
    @SerializedName("rt4")
    @Expose
    public String rt4;
    @SerializedName("rt5")
    @Expose
    public String rt5;
    @SerializedName("cmt")
    @Expose
    public String cmt;

    public String getRating() {
        return rating;
    }

    public String getRt1() {
        return rt1;
    }

    public String getRt2() {
        return rt2;
    }

    public String getRt3() {
        return rt3;
    }

    public String getRt4() {
        return rt4;
    }

    public String getRt5() {
        return rt5;
    }

    public String getCmt() {
        return cmt;
    }
}

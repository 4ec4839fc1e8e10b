/*
 * One entry of the pd list in DigiIssuerFormResponse, holding a paramname together with its label,
 * example and valuelist strings as Gson reads them.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormData {

    @SerializedName("paramname")
    @Expose
    public String paramname;
    @SerializedName("label")
    @Expose
    public String label;
    @SerializedName("example")
    @Expose
    public String example;
    /**
     * valuelist is declared as a single String, so a JSON array under this key would fail to
     * parse, and any splitting into choices happens in the caller.
     */
    @SerializedName("valuelist")
    @Expose
    public String valuelist;

    public String getExample() {
        return example;
    }

    public String getLabel() {
        return label;
    }

    public String getParamname() {
        return paramname;
    }

    public String getValuelist() {
        return valuelist;
    }
}

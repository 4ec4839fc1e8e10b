/*
 * Init request body: the inherited CommonParams fields plus flow, which Gson writes under the key
 * flow once setFlow has set it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class TorvoLinInitRequest extends CommonParams  {

    @SerializedName("flow")
    @Expose
    public String flow;


    public void setFlow(String flow) {
        this.flow = flow;
    }
}

/*
 * Request body that adds doctype, consent and orgid strings plus a dyparam object to the fields
 * inherited from CommonParams. The setters fill these four fields, and init only forwards to the
 * parent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.fetch_doc;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class FetchDocRequest extends CommonParams {

    @SerializedName("doctype")
    @Expose
    public String doctype;
    /**
     * consent is a String, not a boolean, so whatever text the caller sets is sent unchanged under
     * consent.
     */
    @SerializedName("consent")
    @Expose
    public String consent;
    @SerializedName("orgid")
    @Expose
    public String orgid;
    /**
     * Typed as JsonObject rather than String, so its JSON form depends on how that type serializes.
     */
    @SerializedName("dyparam")
    @Expose
    public JsonObject dyparam;

    @Override
    public void init(Context mContext, DataManager dataManager) {
        super.init(mContext, dataManager);
    }

    public void setConsent(String consent) {
        this.consent = consent;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    /**
     * Stores the caller's JsonObject reference, so properties added to that object later still
     * appear when this request is serialized.
     */
    public void setDyparam(JsonObject dyparam) {
        this.dyparam = dyparam;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}

/*
 * Request body that adds doctype and orgid strings to the fields inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.digi_issuer_form;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class DigiIssuerFormRequest extends CommonParams {

    @SerializedName("doctype")
    @Expose
    public String doctype;
    @SerializedName("orgid")
    @Expose
    public String orgid;

    /**
     * Only forwards to CommonParams.init. The doctype and orgid setters are separate calls, and
     * any value left unset stays null.
     */
    @Override
    public void init(Context mContext, DataManager dataManager) {
        super.init(mContext, dataManager);
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }
}

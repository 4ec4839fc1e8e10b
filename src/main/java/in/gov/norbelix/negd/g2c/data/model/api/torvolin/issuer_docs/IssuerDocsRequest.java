/*
 * Request body adding an orgid, sent under the key orgid, to the inherited CommonParams fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.issuer_docs;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class IssuerDocsRequest extends CommonParams {

    @SerializedName("orgid")
    @Expose
    public String orgid;

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    /**
     * Only delegates to CommonParams.init, so initialisation is the same as in the base class.
     */
    @Override
    public void init(Context context, DataManager mDataManager) {
        super.init(context, mDataManager);
    }

}

/*
 * Request body that adds a mobile number, ort and chnl to the fields inherited from CommonParams,
 * with each value filled in through its own setter.
 */
package in.gov.norbelix.negd.g2c.data.model.api.customer_care;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class IvrCallRequest extends CommonParams {

    /**
     * Sent under the key mno. While it is null, Gson leaves it out of the JSON unless the Gson
     * instance has serializeNulls enabled.
     */
    @SerializedName("mno")
    @Expose
    public String mMobileNumber;

    @SerializedName("ort")
    @Expose
    public String mOrt;

    @SerializedName("chnl")
    @Expose
    public String mChnl;

    /**
     * Only delegates to CommonParams.init, so this override adds nothing beyond the parent's
     * setup.
     */
    @Override
    public void init(Context mContext, DataManager dataManager) {
        super.init(mContext, dataManager);
    }

    public void setMobileNumber(String mobileNumber) {
        mMobileNumber = mobileNumber;
    }

    public void setOrt(String mOrt) {
        this.mOrt = mOrt;
    }

    public void setChnl(String mChnl) {
        this.mChnl = mChnl;
    }
}

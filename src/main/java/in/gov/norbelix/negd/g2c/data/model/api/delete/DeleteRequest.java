/*
 * Request body that adds an mpin value to the fields inherited from CommonParams; init only
 * forwards to the parent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.delete;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class DeleteRequest extends CommonParams {

    /**
     * Can be set through setMPIN or directly, because the field is public, and it is sent under
     * the key mpin.
     */
    @SerializedName("mpin")
    @Expose
    public String mMPIN;

    @Override
    public void init(Context mContext, DataManager dataManager) {
        super.init(mContext, dataManager);
    }

    public void setMPIN(String MPIN) {
        this.mMPIN = MPIN;
    }

}

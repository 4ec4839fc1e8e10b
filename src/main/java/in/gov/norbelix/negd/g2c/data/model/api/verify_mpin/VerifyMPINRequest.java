/*
 * Request body for MPIN verification. It carries the shared fields inherited from CommonParams
 * plus the MPIN, which Gson writes under the key "mpin".
 */
package in.gov.norbelix.negd.g2c.data.model.api.verify_mpin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class VerifyMPINRequest extends CommonParams {

    @SerializedName("mpin")
    @Expose
    public String mMPIN;

    /**
     * Only forwards to CommonParams.init and adds no setup of its own, so the request gets exactly
     * the common fields.
     */
    @Override
    public void init(Context context, DataManager manager) {
        super.init(context, manager);
    }

    public void setMPIN(String mPIN) {
        this.mMPIN = mPIN;
    }
}

/*
 * Builds the OTP login request body: CommonParams supplies the shared fields, and this class adds
 * the ort and mno keys, which Gson writes from the public fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_otp;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class OtpLoginRequest extends CommonParams {

    @Expose
    @SerializedName("ort")
    public String mOrt;
    @Expose
    @SerializedName("mno")
    public String mMobileNumber;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setmOrt(String mOrt) {
        this.mOrt = mOrt;
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }
}

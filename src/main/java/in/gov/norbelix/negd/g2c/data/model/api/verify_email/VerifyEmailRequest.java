/*
 * Request body for email verification: the CommonParams fields plus one address sent under the key
 * email and filled through setmEmail.
 */
package in.gov.norbelix.negd.g2c.data.model.api.verify_email;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class VerifyEmailRequest extends CommonParams {

    @Expose
    @SerializedName("email")
    public String mEmail;

    /**
     * Only calls CommonParams.init with the same arguments and adds nothing here.
     */
    @Override
    public void init(Context mContext, DataManager mDataManager) {
        super.init(mContext, mDataManager);
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }
}

/*
 * Builds the profile request body: the CommonParams fields plus the type and mno keys, which Gson
 * writes from mType and mMobileNumber.
 */
package in.gov.norbelix.negd.g2c.data.model.api.profile;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ProfileRequest extends CommonParams {

    @Expose
    @SerializedName("type")
    public String mType;
    @Expose
    @SerializedName("mno")
    public String mMobileNumber;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public void setMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }
}

/*
 * Extends CommonParams with login fields that Gson writes under the keys in @SerializedName, so
 * mLoginType, for example, is sent as type. The type key starts as mobm and is sent with that
 * value unless setmLoginType replaces it. Fields that are never set stay null and, under Gson's
 * default settings, are left out of the JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class LoginRequest extends CommonParams{

    @Expose
    @SerializedName("type")
    public String mLoginType = "mobm";

    @Expose
    @SerializedName("mno")
    public String mMobileNumber;

    @Expose
    @SerializedName("stype")
    public String mAccountType;

    @Expose
    @SerializedName("lid")
    public String mLid;

    @Expose
    @SerializedName("iso")
    public String iso;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("chnl")
    public String chnl ;

    public void setChnl(String chnl) {
        this.chnl = chnl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setmAccountType(String mAccountType) {
        this.mAccountType = mAccountType;
    }

    public void setmLid(String mLid) {
        this.mLid = mLid;
    }

    public void setmLoginType(String mLoginType) {
        this.mLoginType = mLoginType;
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    /**
     * Adds nothing to the parent's init; whatever CommonParams sets up is all this request gets.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

}

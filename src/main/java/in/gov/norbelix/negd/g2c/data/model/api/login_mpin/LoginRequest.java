package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import android.content.Context;

import e.f.e.t.a_2;
import e.f.e.t.c;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class LoginRequest extends CommonParams{

    @a_2
    @c("type")
    public String mLoginType = "mobm";

    @a_2
    @c("mno")
    public String mMobileNumber;

    @a_2
    @c("stype")
    public String mAccountType;

    @a_2
    @c("lid")
    public String mLid;

    @a_2
    @c("iso")
    public String iso;

    @a_2
    @c("email")
    public String email;

    @a_2
    @c("chnl")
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
     * Only delegates to CommonParams.init. The fields of this class are filled solely by the
     * setters or by direct writes.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

}

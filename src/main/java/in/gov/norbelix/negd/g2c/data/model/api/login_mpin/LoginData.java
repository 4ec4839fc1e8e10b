package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * Has no setters, so values arrive only through the public fields. Unlike GeneralData it does not
 * implement Serializable. Any of the nested objects may be null, so check each one before reading
 * inside it.
 */
public class LoginData {

    @a_2
    @c("tkn")
    public String tkn;

    @a_2
    @c("mpindial")
    public String mpindial;

    @a_2
    @c("mpinflag")
    public String mpinflag;

    @a_2
    @c("mpinmand")
    public String mpinmand;

    @a_2
    @c("socialpd")
    public UserSocialInfo socialpd;

    @a_2
    @c("generalpd")
    public GeneralData generalpd;

    @a_2
    @c("aadharpd")
    public AadharData aadharpd;

    @a_2
    @c("aadharpdlbl")
    public UserAadharInfo aadharpdlbl;

    public String getTkn() {
        return tkn;
    }

    public String getMpindial() {
        return mpindial;
    }

    public String getMpinflag() {
        return mpinflag;
    }

    public String getMpinmand() {
        return mpinmand;
    }

    public UserSocialInfo getSocialpd() {
        return socialpd;
    }

    public GeneralData getGeneralpd() {
        return generalpd;
    }

    public AadharData getAadharpd() {
        return aadharpd;
    }

    public UserAadharInfo getAadharpdlbl() {
        return aadharpdlbl;
    }
}

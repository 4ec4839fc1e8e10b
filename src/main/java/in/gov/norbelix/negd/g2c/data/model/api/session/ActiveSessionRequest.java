package in.gov.norbelix.negd.g2c.data.model.api.session;

import e.f.e.t.a_2;
import e.f.e.t.c;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class ActiveSessionRequest extends CommonParams {

    public ActiveSessionRequest() {

    }

    @a_2
    @c("mno")
    public String mobileNumber;

    /**
     * Stores the number exactly as given, with no format or null check.
     */
    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}

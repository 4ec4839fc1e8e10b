package in.gov.norbelix.negd.g2c.data.model.api.init;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * mPd is null until assigned, so check it before reading any InitData value through it.
 */
public class InitResponse {

    @c("rc")
    @a_2
    public String mRc;

    @c("rs")
    @a_2
    public String mRs;

    @c("rd")
    @a_2
    public String mRd;

    @c("pd")
    @a_2
    public InitData mPd;

    public InitData getmPd() {
        return mPd;
    }

    public String getmRc() {
        return mRc;
    }

    public String getmRd() {
        return mRd;
    }

    public String getmRs() {
        return mRs;
    }
}

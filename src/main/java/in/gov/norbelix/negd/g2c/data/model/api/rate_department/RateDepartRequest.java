/*
 * Builds the department-rating request body from the CommonParams fields plus mno, rating, sid and
 * comt.
 */
package in.gov.norbelix.negd.g2c.data.model.api.rate_department;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class RateDepartRequest extends CommonParams {

    @Expose
    @SerializedName("mno")
    public String mMno;
    /**
     * The rating travels as a string; nothing here checks that it is numeric or within any range,
     * so callers must pass a value the server accepts.
     */
    @Expose
    @SerializedName("rating")
    public String mRating;
    @Expose
    @SerializedName("sid")
    public String mSid;
    @Expose
    @SerializedName("comt")
    public String mComt;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setMno(String mMno) {
        this.mMno = mMno;
    }

    public void setRating(String mRating) {
        this.mRating = mRating;
    }

    public void setSid(String mSid) {
        this.mSid = mSid;
    }

    public void setmComt(String mComt) {
        this.mComt = mComt;
    }

}

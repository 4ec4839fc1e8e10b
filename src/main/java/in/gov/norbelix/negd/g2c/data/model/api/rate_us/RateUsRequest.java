/*
 * Holds the fields of a rate-us request, which are sent as JSON and sit on top of the inherited
 * CommonParams fields. A caller runs init to set up the common part, then sets each value through
 * its setter before the object is serialized. Every value, the rating included, is a String, so
 * numbers must be passed as text, for example "4".
 */
package in.gov.norbelix.negd.g2c.data.model.api.rate_us;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class RateUsRequest extends CommonParams {

    @SerializedName("cate")
    @Expose
    public String mCate;

    @SerializedName("catetype")
    @Expose
    public String mCateType;

    @SerializedName("feedback")
    @Expose
    public String mFeedback;

    @SerializedName("mno")
    @Expose
    public String mMno;

    @SerializedName("pic")
    @Expose
    public String mPic;

    @SerializedName("rating")
    @Expose
    public String mRating;

    @SerializedName("serviceID")
    @Expose
    public String mServiceID;

    @SerializedName("sid")
    @Expose
    public String mSid;

    /**
     * Initializes the common request parameters.
     *
     * @param context     Application context
     * @param dataManager Data Manager Instance
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        // Only delegates to CommonParams, adding no steps of its own. Keep the super call if setup
        // is added here, or the inherited values stay unset.
        super.init(context, dataManager);
    }

    /**
     * The setters store values as given, with no checks. A field never set stays null, and Gson by
     * default leaves null fields out of the JSON.
     */
    public void setCate(String cate) {
        mCate = cate;
    }

    public void setCateType(String catetype) {
        mCateType = catetype;
    }

    public void setFeedback(String feedback) {
        mFeedback = feedback;
    }

    public void setMno(String mno) {
        mMno = mno;
    }

    public void setPic(String pic) {
        mPic = pic;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public void setServiceID(String serviceID) {
        mServiceID = serviceID;
    }

    public void setSid(String sid) {
        mSid = sid;
    }
}

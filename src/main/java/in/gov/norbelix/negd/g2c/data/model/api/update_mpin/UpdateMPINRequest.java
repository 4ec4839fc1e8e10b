/*
 * Request body carrying an mpin, the mobile number and email, and the ort and rectype values. It
 * holds answers in two forms: a single quesId and ans pair, and a list of QuestionListModel
 * entries. Each field is filled only by its setter, and nothing here requires any of them to be
 * set.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mpin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import java.util.List;

public class UpdateMPINRequest extends CommonParams {


    @Expose
    @SerializedName("mpin")
    public String mMPIN;
    @Expose
    @SerializedName("ans")
    public String mAns;

    public void setMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Sent as mno; Java allows the field to be declared after the setter that writes it.
     */
    @Expose
    @SerializedName("mno")
    public String mMobileNumber;

    @Expose
    @SerializedName("email")
    public String email;


    public void setQuesId(String mQuesId) {
        this.mQuesId = mQuesId;
    }

    @Expose
    @SerializedName("quesId")
    public String mQuesId;
    @Expose
    @SerializedName("rectype")
    public String mRectType;
    /**
     * List entries serialise as nested objects, each with its own quesId and ans, independent of
     * the top-level mQuesId and mAns.
     */
    @Expose
    @SerializedName("quesAnsList")
    public List<QuestionListModel> mQuesAnsList;
    @Expose
    @SerializedName("ort")
    public String ort;

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public void setAns(String mAns) {
        this.mAns = mAns;
    }

    public void setMPIN(String mMPIN) {
        this.mMPIN = mMPIN;
    }

    public void setRectType(String mRectType) {
        this.mRectType = mRectType;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in the
     * request.
     */
    public void setQuesAnsList(List<QuestionListModel> mQuesAnsList) {
        this.mQuesAnsList = mQuesAnsList;
    }

    /**
     * Forwards to CommonParams.init unchanged; this class adds nothing to it.
     */
    @Override
    public void init(Context mContext, DataManager mDataManager) {
        super.init(mContext, mDataManager);
    }
}

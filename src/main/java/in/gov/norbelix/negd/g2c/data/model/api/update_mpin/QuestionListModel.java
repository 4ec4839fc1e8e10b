/*
 * One question-and-answer entry, with mQuesId sent as quesId and mAns sent as ans;
 * UpdateMPINRequest carries a list of these.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mpin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class QuestionListModel extends CommonParams {

    @Expose
    @SerializedName("quesId")
    public String mQuesId;

    public void setQuesId(String mQuesId) {
        this.mQuesId = mQuesId;
    }

    public void setAns(String mAns) {
        this.mAns = mAns;
    }

    @Expose
    @SerializedName("ans")
    public String mAns;

    /**
     * Only forwards to CommonParams.init with the same arguments and adds no behaviour of its own.
     */
    @Override
    public void init(Context mContext, DataManager mDataManager) {
        super.init(mContext, mDataManager);
    }
}

/*
 * Request body for unlinking a social media account. Gson writes mpin, an account type and three
 * separate provider id strings under the keys in the annotations, alongside whatever CommonParams
 * adds. Each field is public and also has a plain setter, so either route stores the same value.
 * init adds nothing of its own and passes straight to CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.social_media.unlink;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class SocialMediaAccountUnlinkRequest extends CommonParams {

    @Expose
    @SerializedName("mpin")
    public String mMpin;

    @Expose
    @SerializedName("type")
    public String mAccountType;

    /**
     * The Google, Twitter and Facebook ids are separate fields. Nothing here checks that only the
     * one matching mAccountType is filled.
     */
    @Expose
    @SerializedName("goid")
    public String mGoogleId;

    @Expose
    @SerializedName("twitid")
    public String mTwitterId;

    @Expose
    @SerializedName("fbid")
    public String mFacebookId;

    public String getmMpin() {
        return mMpin;
    }

    public void setmMpin(String mMpin) {
        this.mMpin = mMpin;
    }

    public String getmAccountType() {
        return mAccountType;
    }

    public void setmAccountType(String mAccountType) {
        this.mAccountType = mAccountType;
    }

    public String getmGoogleId() {
        return mGoogleId;
    }

    public void setmGoogleId(String mGoogleId) {
        this.mGoogleId = mGoogleId;
    }

    public String getmTwitterId() {
        return mTwitterId;
    }

    public void setmTwitterId(String mTwitterId) {
        this.mTwitterId = mTwitterId;
    }

    public String getmFacebookId() {
        return mFacebookId;
    }

    public void setmFacebookId(String mFacebookId) {
        this.mFacebookId = mFacebookId;
    }

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }
}

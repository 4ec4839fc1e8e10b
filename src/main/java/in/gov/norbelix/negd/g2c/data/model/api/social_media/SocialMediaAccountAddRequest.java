/*
 * Request body that describes one social media account: four account-wide keys (aid, aimg, aname,
 * atyp), per-network extras under Facebook, Twitter and Google keys, and the mobile number, all
 * sent next to the CommonParams fields. Callers fill it through plain setters, and init passes
 * straight to CommonParams.init before Gson serialises the object. Any field left unset stays
 * null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.social_media;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.DataManager;
import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

public class SocialMediaAccountAddRequest extends CommonParams {

    public SocialMediaAccountAddRequest() {
    }

    /**
     * The four account-wide fields hold id, image, name and type as strings; nothing checks the
     * type string against the network-specific fields below, so the caller keeps them consistent.
     */
    @Expose
    @SerializedName("aid")
    public String socialAccountId;

    @Expose
    @SerializedName("aimg")
    public String socialAccountImage;

    @Expose
    @SerializedName("aname")
    public String socialAccountName;

    @Expose
    @SerializedName("atyp")
    public String socialAccountType;

    /**
     * Facebook-specific extras; each maps to a key prefixed "fb" and stays null unless its setter
     * is called.
     */
    @Expose
    @SerializedName("fbemail")
    public String fbEmail;

    @Expose
    @SerializedName("fblang")
    public String fbLang;

    @Expose
    @SerializedName("fbloc")
    public String fbLocation;

    @Expose
    @SerializedName("fbgndr")
    public String fbGender;

    @Expose
    @SerializedName("fbtz")
    public String fbTimeZone;

    /**
     * Twitter-specific extras under "twit" keys; as with the Facebook group, nothing here is
     * checked or derived from other fields.
     */
    @Expose
    @SerializedName("twittz")
    public String twitterTimeZone;

    @Expose
    @SerializedName("twitloc")
    public String twitterLocation;

    @Expose
    @SerializedName("twitlang")
    public String twitterLang;

    @Expose
    @SerializedName("twitemail")
    public String twitterEmail;

    /**
     * The only Google-side field, under "goemail".
     */
    @Expose
    @SerializedName("goemail")
    public String gPlusEmail;

    /**
     * Sent as "mno", the same key ActiveSessionRequest uses for its mobile number.
     */
    @Expose
    @SerializedName("mno")
    public String mMobileNumber;

    /**
     * Getters return the stored strings as they are, with no default put in place of null.
     */
    public String getSocialAccountId() {
        return socialAccountId;
    }

    public String getSocialAccountImage() {
        return socialAccountImage;
    }

    public String getSocialAccountName() {
        return socialAccountName;
    }

    public String getSocialAccountType() {
        return socialAccountType;
    }

    public String getFbEmail() {
        return fbEmail;
    }

    public String getFbLang() {
        return fbLang;
    }

    public String getFbLocation() {
        return fbLocation;
    }

    public String getFbGender() {
        return fbGender;
    }

    public String getFbTimeZone() {
        return fbTimeZone;
    }

    public String getTwitterTimeZone() {
        return twitterTimeZone;
    }

    public String getTwitterLocation() {
        return twitterLocation;
    }

    public String getTwitterLang() {
        return twitterLang;
    }

    public String getTwitterEmail() {
        return twitterEmail;
    }

    public String getgPlusEmail() {
        return gPlusEmail;
    }

    public String getmMobileNumber() {
        return mMobileNumber;
    }

    /**
     * Setters only assign: they do no trimming, format check or null guard, so whatever is passed
     * is what Gson writes.
     */
    public void setSocialAccountId(String socialAccountId) {
        this.socialAccountId = socialAccountId;
    }

    public void setSocialAccountImage(String socialAccountImage) {
        this.socialAccountImage = socialAccountImage;
    }

    public void setSocialAccountName(String socialAccountName) {
        this.socialAccountName = socialAccountName;
    }

    public void setSocialAccountType(String socialAccountType) {
        this.socialAccountType = socialAccountType;
    }

    public void setFbEmail(String fbEmail) {
        this.fbEmail = fbEmail;
    }

    public void setFbLang(String fbLang) {
        this.fbLang = fbLang;
    }

    public void setFbLocation(String fbLocation) {
        this.fbLocation = fbLocation;
    }

    public void setFbGender(String fbGender) {
        this.fbGender = fbGender;
    }

    public void setFbTimeZone(String fbTimeZone) {
        this.fbTimeZone = fbTimeZone;
    }

    public void setTwitterTimeZone(String twitterTimeZone) {
        this.twitterTimeZone = twitterTimeZone;
    }

    public void setTwitterLocation(String twitterLocation) {
        this.twitterLocation = twitterLocation;
    }

    public void setTwitterLang(String twitterLang) {
        this.twitterLang = twitterLang;
    }

    public void setTwitterEmail(String twitterEmail) {
        this.twitterEmail = twitterEmail;
    }

    public void setgPlusEmail(String gPlusEmail) {
        this.gPlusEmail = gPlusEmail;
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }


    /**
     * Only calls CommonParams.init, so the shared fields come out exactly as the parent sets them;
     * the override adds no setup of its own.
     */
    @Override
    public void init(Context ctx, DataManager dm) {
        super.init(ctx, dm);
    }
}

/*
 * Holds the pd section of a banner reply: a list of BannerData rows from listHeroSpace, social and
 * general user data, and two profile values. Gson fills the fields from the keys in the
 * @SerializedName annotations, and the getters return them as parsed. A key absent from the reply
 * leaves its field null, including the list.
 */
package in.gov.norbelix.negd.g2c.data.model.api.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo;
import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

import java.util.List;

public class BannerApiData {
    @Expose
    @SerializedName("listHeroSpace")
    public List<BannerData> bannerDataList;

    @Expose
    @SerializedName("socialpd")
    public UserSocialInfo userSocialInfo;

    @Expose
    @SerializedName("generalpd")
    public GeneralData generalData;

    /**
     * Kept as the raw string from profileComplete; nothing here parses it as a number.
     */
    @Expose
    @SerializedName("profileComplete")
    public String profileCompletePercent;

    /**
     * Also a raw string; no time parsing happens in this class.
     */
    @Expose
    @SerializedName("profileDisplayTime")
    public String profileDisplayTime;

    public List<BannerData> getBannerDataList() {
        return bannerDataList;
    }

    public UserSocialInfo getUserSocialInfo() {
        return userSocialInfo;
    }

    public GeneralData getGeneralData() {
        return generalData;
    }

    public String getProfileCompletePercent() {
        return profileCompletePercent;
    }

    public String getProfileDisplayTime() {
        return profileDisplayTime;
    }
}

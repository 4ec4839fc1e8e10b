/*
 * Holds the "pd" payload of a home reply: support contacts, banners, service add, update and
 * delete lists, service cards, most-popular and favourite lists, a dialog object and several flag
 * strings. Every field except serviceInfoDataList is read from JSON by its key;
 * serviceInfoDataList gets its value through setServiceInfoDataList. The getters return the stored
 * lists themselves, so a caller that changes a returned list changes this object.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;
import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.MostPopularServicesData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceCardData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceInfoData;

import java.util.List;

public class HomeData {
    @SerializedName("phoneSupport")
    @Expose
    public String phoneSupport;

    /**
     * One of three List<ServiceData> fields that differ only by their keys: "deleteServiceList",
     * "updateServiceList" and "addServiceList". Each one is null, not empty, when its key is
     * missing from the reply.
     */
    @SerializedName("deleteServiceList")
    @Expose
    public List<ServiceData> deleteServiceList;

    @SerializedName("emailSupport")
    @Expose
    public String emailSupport;

    /**
     * Read from "listHeroSpace", so the field name bannerInfoDataList does not match the key.
     */
    @SerializedName("listHeroSpace")
    @Expose
    public List<BannerInfoData> bannerInfoDataList;

    @SerializedName("updateServiceList")
    @Expose
    public List<ServiceData> updateServiceList;

    /**
     * forceUpdate, recflag, dirsershow, mpinmand, mpindial and mpinflag are all Strings. Callers
     * must compare their text rather than test them as booleans, and a missing key gives null.
     */
    @SerializedName("forceUpdate")
    @Expose
    public String forceUpdate;

    @SerializedName("addServiceList")
    @Expose
    public List<ServiceData> addServiceList;

    @SerializedName("objDialog")
    @Expose
    public ObjDialog objDialog;

    @SerializedName("serviceCardList")
    @Expose
    public List<ServiceCardData> serviceCardList;

    @SerializedName("recflag")
    @Expose
    public String recflag;

    @SerializedName("dirsershow")
    @Expose
    public String dirsershow;

    @SerializedName("shareText")
    @Expose
    public String shareText;

    @SerializedName("mpinmand")
    @Expose
    public String mpinmand;

    /**
     * Stored as the unparsed string from the reply, with no date conversion here.
     */
    @SerializedName("lastFetchDate")
    @Expose
    public String lastFetchDate;

    @SerializedName("mostPopularList")
    @Expose
    public List<MostPopularServicesData> mostPopularList;

    @SerializedName("mpindial")
    @Expose
    public String mpindial;

    @SerializedName("mpinflag")
    @Expose
    public String mpinflag;

    @SerializedName("favouriteServiceList")
    @Expose
    public List<FavServiceData> favouriteServiceList;

    public List<ServiceInfoData> serviceInfoDataList;

    public List<ServiceData> getAddServiceList() {
        return addServiceList;
    }

    public List<BannerInfoData> getBannerInfoDataList() {
        return bannerInfoDataList;
    }

    public List<ServiceData> getDeleteServiceList() {
        return deleteServiceList;
    }

    public String getDirsershow() {
        return dirsershow;
    }

    public String getEmailSupport() {
        return emailSupport;
    }

    public List<FavServiceData> getFavouriteServiceList() {
        return favouriteServiceList;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getLastFetchDate() {
        return lastFetchDate;
    }

    public List<MostPopularServicesData> getMostPopularList() {
        return mostPopularList;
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

    public ObjDialog getObjDialog() {
        return objDialog;
    }

    public String getPhoneSupport() {
        return phoneSupport;
    }

    public String getRecflag() {
        return recflag;
    }

    public List<ServiceCardData> getServiceCardList() {
        return serviceCardList;
    }

    public List<ServiceInfoData> getServiceInfoDataList() {
        return serviceInfoDataList;
    }

    public String getShareText() {
        return shareText;
    }

    public List<ServiceData> getUpdateServiceList() {
        return updateServiceList;
    }

    /**
     * The only setter in this class. It stores the list reference as given, without copying it.
     */
    public void setServiceInfoDataList(List<ServiceInfoData> serviceInfoDataList) {
        this.serviceInfoDataList = serviceInfoDataList;
    }


}

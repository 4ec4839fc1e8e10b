/*
 * Holds one service's details as 29 fields that Gson maps to and from the JSON keys named by
 * @SerializedName, with the same keys, types and casing as ServiceData. The two classes share no
 * supertype, so moving a record from one to the other means copying every field by hand or
 * reparsing the JSON. Each public field also has a plain getter and setter that reach the same
 * storage. With no declared constructor, any key absent from the JSON leaves its field null.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceInfoData {
    /**
     * The key is camel-case categoryId; a payload that uses categoryid, as ServiceDirectoryData
     * expects, leaves this field null.
     */
    @Expose
    @SerializedName("categoryId")
    public String categoryId;

    @Expose
    @SerializedName("categoryName")
    public String categoryName;

    @Expose
    @SerializedName("contact")
    public String contact;

    @Expose
    @SerializedName("deptAddress")
    public String deptAddress;

    @Expose
    @SerializedName("deptDescription")
    public String deptDescription;

    @Expose
    @SerializedName("depttype")
    public String depttype;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("disname")
    public String disname;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("image")
    public String image;

    @Expose
    @SerializedName("lang")
    public String lang;

    /**
     * lat and log are text: a JSON number such as 28.6 is read into them as "28.6". Callers must
     * parse the value and handle null or blank first.
     */
    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("log")
    public String log;

    @Expose
    @SerializedName("multicatid")
    public String multicatid;

    @Expose
    @SerializedName("multicatname")
    public String multicatname;

    /**
     * The key has a capital S, so Gson does not fill this field from an otherstate key, which is
     * the spelling ServiceDirectoryData maps.
     */
    @Expose
    @SerializedName("otherState")
    public String otherState;

    @Expose
    @SerializedName("otherwebsite")
    public String otherwebsite;

    /**
     * rating and servicePopularity are Strings, so sorting them directly is lexical: "10" comes
     * before "9" unless they are parsed to numbers first.
     */
    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    /**
     * Boxed Boolean: it is null when the key is missing, and unboxing null in a condition or into
     * a boolean throws NullPointerException. Boolean.TRUE.equals(value) reads null as false
     * without that risk.
     */
    @Expose
    @SerializedName("serviceIsFav")
    public Boolean serviceIsFav;

    /**
     * Same three-state rule as serviceIsFav: the value is true, false or null, and only explicit
     * null handling keeps null from throwing when unboxed.
     */
    @Expose
    @SerializedName("serviceIsHidden")
    public Boolean serviceIsHidden;

    @Expose
    @SerializedName("serviceIsNotifEnabled")
    public Boolean serviceIsNotifEnabled;

    @Expose
    @SerializedName("serviceName")
    public String serviceName;

    @Expose
    @SerializedName("servicePopularity")
    public String servicePopularity;

    @Expose
    @SerializedName("state")
    public String state;

    @Expose
    @SerializedName("subCategoryName")
    public String subCategoryName;

    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("website")
    public String website;

    @Expose
    @SerializedName("workingHours")
    public String workingHours;

    /**
     * The accessors add no checks or conversion: getters return whatever is stored, null included,
     * and setters overwrite without validation.
     */
    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDeptAddress() {
        return deptAddress;
    }

    public void setDeptAddress(String deptAddress) {
        this.deptAddress = deptAddress;
    }

    public String getDeptDescription() {
        return deptDescription;
    }

    public void setDeptDescription(String deptDescription) {
        this.deptDescription = deptDescription;
    }

    public String getDepttype() {
        return depttype;
    }

    public void setDepttype(String depttype) {
        this.depttype = depttype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisname() {
        return disname;
    }

    public void setDisname(String disname) {
        this.disname = disname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getMulticatid() {
        return multicatid;
    }

    public void setMulticatid(String multicatid) {
        this.multicatid = multicatid;
    }

    public String getMulticatname() {
        return multicatname;
    }

    public void setMulticatname(String multicatname) {
        this.multicatname = multicatname;
    }

    public String getOtherState() {
        return otherState;
    }

    public void setOtherState(String otherState) {
        this.otherState = otherState;
    }

    public String getOtherwebsite() {
        return otherwebsite;
    }

    public void setOtherwebsite(String otherwebsite) {
        this.otherwebsite = otherwebsite;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public Boolean getServiceIsFav() {
        return serviceIsFav;
    }

    /**
     * Accepts null, which puts the flag back in the same state as a missing JSON key.
     */
    public void setServiceIsFav(Boolean serviceIsFav) {
        this.serviceIsFav = serviceIsFav;
    }

    public Boolean getServiceIsHidden() {
        return serviceIsHidden;
    }

    public void setServiceIsHidden(Boolean serviceIsHidden) {
        this.serviceIsHidden = serviceIsHidden;
    }

    public Boolean getServiceIsNotifEnabled() {
        return serviceIsNotifEnabled;
    }

    public void setServiceIsNotifEnabled(Boolean serviceIsNotifEnabled) {
        this.serviceIsNotifEnabled = serviceIsNotifEnabled;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServicePopularity() {
        return servicePopularity;
    }

    public void setServicePopularity(String servicePopularity) {
        this.servicePopularity = servicePopularity;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getWorkingHours() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }
}

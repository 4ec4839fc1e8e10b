/*
 * Holds one directory entry as 24 String fields that Gson maps to the JSON keys named by
 * @SerializedName, with a getter and setter for each public field. Its key set differs from
 * ServiceData: categoryid, categoryname and otherstate are lower case, lon takes the place of log
 * and logo the place of image, and there are extra keys such as andlink, info, nativeApp,
 * nativeAppName and stateid. It has no Boolean flags. Because Gson matches names exactly, a
 * ServiceData payload parsed into this class leaves the differently named fields null.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDirectoryData {

    @Expose
    @SerializedName("andlink")
    public String andlink;

    /**
     * Lower-case key: a JSON field spelled categoryId does not match, and this stays null.
     */
    @Expose
    @SerializedName("categoryid")
    public String categoryid;

    @Expose
    @SerializedName("categoryname")
    public String categoryname;

    @Expose
    @SerializedName("contact")
    public String contact;

    @Expose
    @SerializedName("deptAddress")
    public String deptAddress;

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
    @SerializedName("info")
    public String info;

    /**
     * lat and lon are text, so a JSON number such as 77.2 is stored as "77.2". Parse before use
     * and guard against null or blank values.
     */
    @Expose
    @SerializedName("lat")
    public String lat;

    @Expose
    @SerializedName("logo")
    public String logo;

    @Expose
    @SerializedName("lon")
    public String lon;

    @Expose
    @SerializedName("multicatid")
    public String multicatid;

    @Expose
    @SerializedName("multicatname")
    public String multicatname;

    @Expose
    @SerializedName("nativeApp")
    public String nativeApp;

    /**
     * The accessors neither validate nor convert: each getter returns the field as stored, null
     * included, and each setter replaces it.
     */
    public String getAndlink() {
        return andlink;
    }

    public void setAndlink(String andlink) {
        this.andlink = andlink;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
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

    public String getNativeApp() {
        return nativeApp;
    }

    public void setNativeApp(String nativeApp) {
        this.nativeApp = nativeApp;
    }

    /**
     * The getters and setters from here on read fields declared below them. Java allows this
     * because method bodies may refer to fields anywhere in the class, and a field's position in
     * the class does not change which JSON key fills it.
     */
    public String getNativeAppName() {
        return nativeAppName;
    }

    public void setNativeAppName(String nativeAppName) {
        this.nativeAppName = nativeAppName;
    }

    public String getOtherstate() {
        return otherstate;
    }

    public void setOtherstate(String otherstate) {
        this.otherstate = otherstate;
    }

    public String getOtherwebsite() {
        return otherwebsite;
    }

    public void setOtherwebsite(String otherwebsite) {
        this.otherwebsite = otherwebsite;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getStateid() {
        return stateid;
    }

    public void setStateid(String stateid) {
        this.stateid = stateid;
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

    @Expose
    @SerializedName("nativeAppName")
    public String nativeAppName;

    @Expose
    @SerializedName("otherstate")
    public String otherstate;

    @Expose
    @SerializedName("otherwebsite")
    public String otherwebsite;

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    @Expose
    @SerializedName("serviceName")
    public String serviceName;

    @Expose
    @SerializedName("stateid")
    public String stateid;

    @Expose
    @SerializedName("website")
    public String website;

    @Expose
    @SerializedName("workingHours")
    public String workingHours;

}

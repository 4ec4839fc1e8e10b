/*
 * Maps one entry of the "docs" array to fourteen string fields, each with a getter and a setter.
 * Several Java names differ from their JSON keys: "mcgname" fills category, "dept_type" fills
 * serviceType and "catlg_type" fills type. Code that matches the JSON must therefore use the key,
 * not the field name. Every field is a String, including rating, so any numeric use needs parsing
 * by the caller.
 */
package in.gov.norbelix.negd.g2c.data.model.api.global_search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResult {
    @SerializedName("alises")
    @Expose
    public String alises;

    /**
     * Read from "mcgname". Renaming the field is harmless, but changing the annotation changes
     * which JSON key is read.
     */
    @SerializedName("mcgname")
    @Expose
    public String category;

    @SerializedName("dept_id")
    @Expose
    public String departmentId;

    @SerializedName("dept_name")
    @Expose
    public String departmentName;

    @SerializedName("dept_description")
    @Expose
    public String deptDescription;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("lang")
    @Expose
    public String lang;

    /**
     * Kept as a single string, with no splitting into separate entries here.
     */
    @SerializedName("other_states")
    @Expose
    public String otherStates;

    /**
     * A String, so a value such as "4.5" must be parsed (for example with Float.parseFloat) before
     * comparing. A missing key leaves null rather than 0.
     */
    @SerializedName("rating")
    @Expose
    public String rating;

    @SerializedName("service_name")
    @Expose
    public String serviceName;

    /**
     * Filled from "dept_type", although the getter and setter use the name serviceType.
     */
    @SerializedName("dept_type")
    @Expose
    public String serviceType;

    @SerializedName("state")
    @Expose
    public String state;

    /**
     * Filled from "catlg_type", not from a key named type.
     */
    @SerializedName("catlg_type")
    @Expose
    public String type;

    @SerializedName("url")
    @Expose
    public String url;

    public String getAlises() {
        return alises;
    }

    public String getCategory() {
        return category;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getDeptDescription() {
        return deptDescription;
    }

    public String getImage() {
        return image;
    }

    public String getLang() {
        return lang;
    }

    public String getOtherStates() {
        return otherStates;
    }

    public String getRating() {
        return rating;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The setters only assign fields, so a result can be built or adjusted in code. Gson fills the
     * fields by reflection, not through these methods.
     */
    public void setAlises(String alises) {
        this.alises = alises;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDeptDescription(String deptDescription) {
        this.deptDescription = deptDescription;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOtherStates(String otherStates) {
        this.otherStates = otherStates;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

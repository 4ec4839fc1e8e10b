/*
 * Holds one record of eleven String fields that Gson fills from the JSON keys named by
 * @SerializedName, including the snake-case dept_resp. It has getters but no setters, so values
 * arrive only through Gson or direct writes to the public fields. Any key missing from the JSON
 * leaves its field null.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class THDbData {

    @Expose
    @SerializedName("dept_resp")
    public String dept_resp;
    @Expose
    @SerializedName("deptid")
    public String deptid;
    @Expose
    @SerializedName("deptname")
    public String deptname;

    public String getDept_resp() {
        return dept_resp;
    }

    public String getDeptid() {
        return deptid;
    }

    public String getDeptname() {
        return deptname;
    }

    /**
     * These getters read fields declared further down, which Java allows in method bodies; moving
     * the fields changes neither access nor the JSON mapping.
     */
    public String getEvent() {
        return event;
    }

    public String getImage() {
        return image;
    }

    public String getSdltid() {
        return sdltid;
    }

    public String getServicename() {
        return servicename;
    }

    public String getSrid() {
        return srid;
    }

    public String getStatus() {
        return status;
    }

    public String getTdatezone() {
        return tdatezone;
    }

    public String getUid() {
        return uid;
    }

    @Expose
    @SerializedName("event")
    public String event;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("sdltid")
    public String sdltid;
    @Expose
    @SerializedName("servicename")
    public String servicename;
    @Expose
    @SerializedName("srid")
    public String srid;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("tdatezone")
    public String tdatezone;
    @Expose
    @SerializedName("uid")
    public String uid;
}

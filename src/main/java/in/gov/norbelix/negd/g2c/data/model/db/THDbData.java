package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Getters only, no setters, so values change only by assigning the public fields directly. Every
 * field is a String and may be null, tdatezone included.
 */
public class THDbData {

    @Expose
    @c("dept_resp")
    public String dept_resp;
    @Expose
    @c("deptid")
    public String deptid;
    @Expose
    @c("deptname")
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
    @c("event")
    public String event;
    @Expose
    @c("image")
    public String image;
    @Expose
    @c("sdltid")
    public String sdltid;
    @Expose
    @c("servicename")
    public String servicename;
    @Expose
    @c("srid")
    public String srid;
    @Expose
    @c("status")
    public String status;
    @Expose
    @c("tdatezone")
    public String tdatezone;
    @Expose
    @c("uid")
    public String uid;
}

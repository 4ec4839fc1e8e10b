package in.gov.norbelix.negd.g2c.data.model.db;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * Getters only, no setters, so values change only by assigning the public fields directly. Every
 * field is a String and may be null, tdatezone included.
 */
public class THDbData {

    @a_2
    @c("dept_resp")
    public String dept_resp;
    @a_2
    @c("deptid")
    public String deptid;
    @a_2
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

    @a_2
    @c("event")
    public String event;
    @a_2
    @c("image")
    public String image;
    @a_2
    @c("sdltid")
    public String sdltid;
    @a_2
    @c("servicename")
    public String servicename;
    @a_2
    @c("srid")
    public String srid;
    @a_2
    @c("status")
    public String status;
    @a_2
    @c("tdatezone")
    public String tdatezone;
    @a_2
    @c("uid")
    public String uid;
}

package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * Holds one String, and getDeptMsg returns null until that field is set.
 */
public class Msg {

    public Msg() {

    }
    @a_2
    @c("deptMsg")
    public String deptMsg;

    public String getDeptMsg() {
        return deptMsg;
    }

}

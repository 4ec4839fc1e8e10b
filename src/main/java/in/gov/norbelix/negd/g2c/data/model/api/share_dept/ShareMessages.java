package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import e.f.e.t.a_2;
import e.f.e.t.c;

import java.util.List;

public class ShareMessages {

    public ShareMessages() {
    }

    @a_2
    @c("listMsg")
    public List<Msg> listMsg;


    /**
     * Returns the stored list itself, not a copy, and stays null until assigned.
     */
    public List<Msg> getListMsg() {
        return listMsg;
    }
}

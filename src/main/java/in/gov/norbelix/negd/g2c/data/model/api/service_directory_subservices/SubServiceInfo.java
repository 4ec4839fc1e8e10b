package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import e.f.e.t.a_2;
import e.f.e.t.c;

/**
 * Every field is a String and starts as null, and no getter converts or checks its value.
 */
public class SubServiceInfo {

    public SubServiceInfo() {
    }

    @a_2
    @c("id")
    public String id;

    @a_2
    @c("name")
    public String name;

    @a_2
    @c("img")
    public String img;

    /**
     * The rating is kept as text, so any numeric use has to parse it and cope with null or
     * non-numeric content.
     */
    @a_2
    @c("rating")
    public String rating;

    @a_2
    @c("desc")
    public String desc;

    @a_2
    @c("shortdesc")
    public String shortdesc;

    @a_2
    @c("url")
    public String url;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getRating() {
        return rating;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getShortdesc() {
        return shortdesc;
    }
}

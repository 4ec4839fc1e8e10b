/*
 * Plain holder for two strings, type and object, with public fields, getters and setters. toString
 * prints both in quotes.
 */
package app.ui.servicedirectory.detail.nav;

public class ContactUsListBean {
    public String type;
    public String object;

    public String getObject() {
        return object;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // String joining turns a null field into the text null, e.g. type='null'.
        return "ContactUsListBean{" +
                "type='" + type + '\'' +
                ", object='" + object + '\'' +
                '}';
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setType(String type) {
        this.type = type;
    }
}

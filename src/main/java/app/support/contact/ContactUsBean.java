/*
 * Plain data holder for one contact entry, made of a type string and an object string, with
 * getters, setters and a text form.
 */
package app.support.contact;

public class ContactUsBean {

    public String type;
    public String object;

    @Override
    public String toString() {
        // The printed label is ContactUsListBean, not this class's name.
        return "ContactUsListBean{" +
                "type='" + type + '\'' +
                ", object='" + object + '\'' +
                '}';
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

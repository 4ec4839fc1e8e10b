package app.bbps.model;

import java.io.Serializable;

/**
 * Base of the bill-payment models: one text value that identifies the item, such as a biller id or
 * a category key. Subclasses may keep it in a field of their own by overriding getValue and
 * setValue.
 */
public class BaseModel implements Serializable {

    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * True while the item has no value yet (null or ""). BaseStore gives such items one when they
     * are added.
     */
    public boolean isEmpty() {
        String current = getValue();
        return current == null || current.isEmpty();
    }
}

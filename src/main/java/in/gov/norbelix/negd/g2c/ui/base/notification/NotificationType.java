/*
 * Lists the notification filters, each pairing a short code with a display label; the constructor
 * takes the code first and the label second.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification;

public enum NotificationType {

    ALL("all", "All"),
    PROMOTIONS("promo", "Promotions"),
    TRANSACTIONS("trans", "Transactions"),
    NONE("none", "None");

    public String label;
    public String code;

    NotificationType(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }
}

/*
 * Sorting scopes, each carrying a string value; the constructor's first argument is not stored,
 * only value is kept and returned.
 */
package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter;

public enum SortingEnum {
    ALL("all","all"),
    CENTRAL("central","central"),
    STATE("state","state");

    public String value;

    SortingEnum(String name, String value){
         this.value = value;
    }

    public String getValue() {
        return value;
    }
}

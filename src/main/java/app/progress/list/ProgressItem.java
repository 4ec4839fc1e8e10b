/*
 * Holds one indicator's display value, which starts as "0", and a completed flag, which starts as
 * false; both are plain mutable fields.
 */
package app.progress.list;

public class ProgressItem {
    private String value = "0";
    private Boolean completed = false;

    public String getValue() {
        return value;
    }

    public Boolean isCompleted() {
        return completed;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }
}

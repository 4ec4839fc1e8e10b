package app.util;

/** Whether an entered value passed its check, and the message to show when it did not. */
public class InputValidationResult {

    private final boolean valid;
    private final String errorMessage;

    public InputValidationResult(boolean valid, String errorMessage) {
        this.valid = valid;
        this.errorMessage = errorMessage;
    }

    public boolean isValid() {
        return valid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

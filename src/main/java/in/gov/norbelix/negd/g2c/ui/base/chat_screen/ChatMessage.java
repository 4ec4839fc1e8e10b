package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

/**
 * One message of the chat screen: its text (or, for a picture, the picture's path or URL), whether
 * the user sent it, its time in milliseconds since the epoch as a string, and whether it is a
 * picture. contentType is "image" for a picture kept in the database or received in the history.
 */
public class ChatMessage {

    public String message;
    public boolean isSent;
    public String time;
    public boolean isImage;
    public String contentType;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSent() {
        return isSent;
    }

    public void setSent(boolean sent) {
        isSent = sent;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** True for a picture: flagged as one, or of content type "image". */
    public boolean isImage() {
        return isImage || "image".equalsIgnoreCase(contentType);
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}

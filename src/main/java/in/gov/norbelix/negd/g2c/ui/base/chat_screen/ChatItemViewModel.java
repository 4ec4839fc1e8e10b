package in.gov.norbelix.negd.g2c.ui.base.chat_screen;

import androidx.databinding.ObservableField;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What one chat row shows: the text (or picture path), the time as "hh:mm a" on the device's
 * clock, and whether the row is a picture. A time that is not a number of milliseconds is shown
 * as it is.
 */
public class ChatItemViewModel {

    public final ObservableField<String> message;
    public final ObservableField<String> time;
    public final ObservableField<Boolean> isImage;

    public ChatItemViewModel(ChatMessage chatMessage) {
        this.message = new ObservableField<>(chatMessage.getMessage());
        this.time = new ObservableField<>(formatTime(chatMessage.getTime()));
        this.isImage = new ObservableField<>(chatMessage.isImage());
    }

    public static String formatTime(String millis) {
        if (millis == null || millis.length() == 0) {
            return "";
        }
        try {
            return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException e) {
            return millis;
        }
    }
}

/*
 * Limits typing to four digits shown masked, set up in init from each constructor, and gives the
 * typed text and a way to clear it.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The field where the user types the four-digit MPIN; the digits are hidden. */
public class PassCodeView extends AppCompatEditText {

    private static final int MPIN_LENGTH = 4;

    public PassCodeView(Context context) {
        super(context);
        init();
    }

    public PassCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PassCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // This replaces any filters given in the layout, so a longer maxLength there has no
        // effect.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MPIN_LENGTH)});
    }

    public String getPassCodeText() {
        // Gives "" rather than null, so callers can test its length directly.
        return getText() == null ? "" : getText().toString();
    }

    public void clearPassCode() {
        setText("");
    }
}

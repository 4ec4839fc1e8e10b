/*
 * A form input made of a title label, an editable field, an error label and a clear button, all
 * taken from the inflated layout. Every constructor ends in applyAttributes, which copies XML
 * attributes onto these child views, registers a text watcher and wires the clear button. After
 * that, typing toggles the compound drawables so they show only while the field is empty, and
 * while errorHidden is true it also hides the error label. Public setters and getters let screens
 * read the trimmed text and show or clear errors.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.norbelix.negd.g2c.international.R.styleable;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomEditTextView extends BaseView {

    /**
     * CustomEditTextView_ViewBinding assigns these child views from the inflated layout.
     * applyAttributes dereferences all four, so they must be set before it runs.
     */
    @BindView(R.id.txt_custom_edit_title)
    public AppCompatTextView mEditTextTitleView;
    @BindView(R.id.txt_custom_edit_text)
    public AppCompatEditText mEditTextView;
    @BindView(R.id.txt_custom_edit_error)
    public AppCompatTextView mEditTextErrorView;
    @BindView(R.id.btnClear)
    public AppCompatButton mBtnClear;

    /**
     * When true, every text change hides and empties the error label. Calling setErrorHide(false)
     * keeps an error on screen while the user types.
     */
    public boolean errorHidden = true;
    /**
     * The four drawables read from attributes are kept so that updateDrawables(true) can put them
     * back after they were removed while text was present.
     */
    public Drawable startDrawable;
    public Drawable endDrawable;
    public Drawable topDrawable;
    public Drawable bottomDrawable;

    /**
     * Kept for applyAttributes and setTypeFaceType, which both read styled attributes after
     * construction.
     */
    public Context context;
    public AttributeSet attrs;

    /**
     * With only a Context, attrs stays null, so applyAttributes and setTypeFaceType read
     * attributes without an XML set.
     */
    public CustomEditTextView(Context context) {

        super(context);
        this.context = context;
        applyAttributes();
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // context and attrs are stored before applyAttributes because it reads both. The child
        // views it touches must already be bound by the super constructor.
        this.context = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.attrs = attrs;
        applyAttributes();
    }

    @Override
    public int getIdOfLayoutToInflate() {

        return R.layout.custom_edit_text_view;
    }

    /**
     * The button clears the field only when it is enabled, focusable and clickable, so a field
     * made read-only through attributes cannot be emptied. Emptying the field also fires the text
     * watcher, and the explicit updateDrawables(true) restores the drawables.
     */
    public void initClearButton() {

        mBtnClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mEditTextView.isEnabled() && mEditTextView.isFocusable() && mEditTextView.isClickable()) {

                    mEditTextView.setText("");
                    updateDrawables(true);
                }
            }
        });
    }

    /**
     * Reads the CustomEditTextView attributes, pushes them onto the child views, then registers
     * the text watcher and the clear-button listener. Each call adds another TextWatcher and
     * replaces the button listener. The TypedArray is recycled at the end, so nothing may read it
     * afterwards.
     */
    public final void applyAttributes() {

        // Indices refer to the CustomEditTextView styleable attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomEditTextView);

        // Title size and color are read with defaults but applied only when hasValue reports the
        // attribute as set; otherwise the layout's own title style stays.
        float titleTextSize = typedArray.getDimension(styleable.CustomEditTextView_android_textSize, 22);
        int titleTextColor = typedArray.getColor(styleable.CustomEditTextView_android_textColor, context.getResources().getColor(android.R.color.black));
        CharSequence hintText = typedArray.getText(styleable.CustomEditTextView_android_hint);
        int maxTextLength = typedArray.getInt(styleable.CustomEditTextView_android_maxLength, 0);
        int imeOptions = typedArray.getInt(styleable.CustomEditTextView_android_imeOptions, 0);
        startDrawable = typedArray.getDrawable(styleable.CustomEditTextView_android_drawableStart);
        endDrawable = typedArray.getDrawable(styleable.CustomEditTextView_android_drawableEnd);
        topDrawable = typedArray.getDrawable(styleable.CustomEditTextView_android_drawableTop);
        bottomDrawable = typedArray.getDrawable(styleable.CustomEditTextView_android_drawableBottom);
        int pad = typedArray.getDimensionPixelSize(styleable.CustomEditTextView_android_drawablePadding, 0);
        String defText = typedArray.getString(styleable.CustomEditTextView_android_text);
        boolean focusable = typedArray.getBoolean(styleable.CustomEditTextView_android_focusable, true);
        boolean clickable = typedArray.getBoolean(styleable.CustomEditTextView_android_clickable, true);
        boolean focusableInTouchMode = typedArray.getBoolean(styleable.CustomEditTextView_android_focusableInTouchMode, true);
        boolean enabled = typedArray.getBoolean(styleable.CustomEditTextView_android_enabled, true);
        boolean cursorVisible = typedArray.getBoolean(styleable.CustomEditTextView_android_cursorVisible, true);

        if (typedArray.hasValue(styleable.CustomEditTextView_android_textSize)) {
            mEditTextTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }

        if (typedArray.hasValue(styleable.CustomEditTextView_android_textColor)) {
            mEditTextTitleView.setTextColor(titleTextColor);
        }

        // Any end drawable switches the title to the DMSans-Medium asset at 12 scaled units with a
        // fixed color. This runs after the size and color attributes, so it overrides them.
        if (endDrawable != null) {

            Typeface font1 = Typeface.createFromAsset(getContext().getAssets(), "fonts/DMSans-Medium.ttf");
            mEditTextTitleView.setTypeface(font1);
            mEditTextTitleView.setTextSize(12);
            mEditTextTitleView.setTextColor(Color.parseColor("#5f6368"));
        }

        // Drawables are applied here regardless of text; the watcher later removes them while text
        // is present.
        mEditTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
        mEditTextView.setCompoundDrawablePadding(pad);
        // The default text is set before the watcher is registered, so it neither toggles
        // drawables nor clears the error.
        mEditTextView.setText(defText);
        setClickableEditText(clickable);
        setFocusableEditText(focusable);
        setFocusableInTouchModeEditText(focusableInTouchMode);
        setEnabledEditText(enabled);
        setCursorEditText(cursorVisible);
        int n = typedArray.getIndexCount();

        // Walks only the attributes actually present in the set. The case labels are plain
        // styleable indices, so they must match the generated CustomEditTextView index order.
        for (int i = 0; i < n; i++) {

            int attr = typedArray.getIndex(i);

            switch (attr) {

                case 14:

                    int inputType = typedArray.getInt(attr, 0);
                    mEditTextView.setInputType(inputType);
                    // setTypeFaceType picks its font from the fontType value in the stored attrs,
                    // so the font reapplied here follows that attribute.
                    setTypeFaceType(1);
                    break;

                case 21:

                    int fontType = typedArray.getInt(attr, 0);
                    setTypeFaceType(fontType);
                    break;

                case 10:

                    // Caps the field at maxLength characters with a LengthFilter, replacing any
                    // filters already on the field. A value of 0 blocks all input.
                    maxTextLength = typedArray.getInt(styleable.CustomEditTextView_android_maxLength, 0);
                    mEditTextView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxTextLength) });
                    break;

                case 20:

                    // A missing or empty title leaves the layout's title text as it is; see
                    // setEditTextTitle.
                    String title = typedArray.getString(attr);
                    setEditTextTitle(title);
                    break;

                case 19:

                    String err = typedArray.getString(attr);
                    // A null or empty error hides the error label; any other value makes it
                    // visible from the start.
                    setEditTextError(err);
                    break;

                default:
                    break;
            }
        }

        // Hint and IME options are applied even when absent: a missing hint sets null and missing
        // imeOptions sets 0.
        mEditTextView.setHint(hintText);
        mEditTextView.setImeOptions(imeOptions);
        mEditTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                setHasText(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both onTextChanged and afterTextChanged follow the same rules: clear the error
                // if errorHidden is true, hide the drawables when text exists and show them when
                // the field is empty. For example, typing the first character removes the
                // drawables and deleting the last one brings them back.
                if (errorHidden) {
                    clearErrorText();
                }

                if(s.length() > 0) {

                    setHasText(true);
                    updateDrawables(false);
                }

                else {

                    setHasText(false);
                    updateDrawables(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (errorHidden) {
                    clearErrorText();
                }

                if (s.length() > 0) {

                    setHasText(true);
                    updateDrawables(false);
                }

                else {

                    setHasText(false);
                    updateDrawables(true);
                }
            }
        });

        initClearButton();

        typedArray.recycle();
    }

    /**
     * Returns the trimmed text, or an empty string when the view or its text is null; for example,
     * "  abc " gives "abc".
     */
    public String getEditText() {

        if (mEditTextView != null && mEditTextView.getText() != null) {
            return mEditTextView.getText().toString().trim();
        }

        return "";
    }

    public AppCompatEditText getEditView() {
        return mEditTextView;
    }

    /**
     * Same null handling and trimming as getEditText, applied to the error label. A hidden label
     * still returns whatever text it holds.
     */
    public String getErrorText() {

        if (mEditTextErrorView != null && mEditTextErrorView.getText() != null) {
            return mEditTextErrorView.getText().toString().trim();
        }

        return "";
    }

    public void setBackgroundEditText (Drawable drawable){

        mEditTextView.setBackground(drawable);
    }

    public void setClickableEditText (boolean clickable){

        mEditTextView.setClickable(clickable);
    }

    public void setCursorEditText (boolean visible) {

        mEditTextView.setCursorVisible(visible);
    }

    public void setEditText (String mText) {

        mEditTextView.setText(mText);
    }

    /**
     * Non-empty text shows the label with that message. Null or empty only hides the label and
     * keeps its previous text, while clearErrorText also empties it.
     */
    public void setEditTextError(String mText) {

        if (mText != null && !mText.isEmpty()) {

            mEditTextErrorView.setVisibility(View.VISIBLE);
            mEditTextErrorView.setText(mText);
        }

        else {
            mEditTextErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty titles are ignored rather than clearing the title.
     */
    public void setEditTextTitle(String title) {

        if(title != null && !title.isEmpty()) {
            mEditTextTitleView.setText(title);
        }
    }

    public void setEnabledEditText (boolean enabled){

        mEditTextView.setEnabled(enabled);
    }

    public void setErrorHide(boolean hide) {
        errorHidden = hide;
    }

    /**
     * An empty string is ignored. Color.parseColor throws IllegalArgumentException for any string
     * it cannot parse.
     */
    public void setErrorTextColor(String color) {

        if (color.length() > 0) {
            mEditTextErrorView.setTextColor(Color.parseColor(color));
        }
    }

    public void setFocusableEditText (boolean focusable){

        mEditTextView.setFocusable(focusable);
    }

    public void setFocusableInTouchModeEditText (boolean focusableInTouchMode){

        mEditTextView.setFocusableInTouchMode(focusableInTouchMode);
    }

    public void setHasText(boolean hasText){

    }

    public void setHintText (String mText) {

        mEditTextView.setHint(mText);
    }

    /**
     * Picks the font by the fontType value read again from the stored attrs. Values 1 to 5 select
     * the bold, bold italic, italic, medium and medium italic string resources, and any other
     * value selects the regular one. The chosen string becomes a file name under fonts/ with .ttf,
     * so each must match a bundled asset or createFromAsset fails.
     */
    public void setTypeFaceType(int fontType) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomEditTextView);

        int attr = typedArray.getInteger(styleable.CustomEditTextView_fontType, 0);
        String font;

        switch (attr) {

            case 1:
                font = getResources().getString(R.string.DMSans_Bold);
                break;

            case 2:
                font = getResources().getString(R.string.DMSans_BoldItalic);
                break;

            case 3:
                font = getResources().getString(R.string.DMSans_Italic);
                break;

            case 4:
                font = getResources().getString(R.string.DMSans_Medium);
                break;

            case 5:
                font = getResources().getString(R.string.RDMSans_MediumItalic);
                break;

            case 0:
            default:
                font = getResources().getString(R.string.RDMSans_Regular);
        }

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + font + ".ttf");
        mEditTextView.setTypeface(typeface);

        typedArray.recycle();
    }

    @Override
    public void bindViews(View view) {

        ButterKnife.bind(view);
    }

    /**
     * true restores the four attribute drawables with their intrinsic bounds. false passes
     * resource id 0 for every side, which removes them all.
     */
    public void updateDrawables(boolean show) {

        if(show) {
            mEditTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, topDrawable, endDrawable, bottomDrawable);
        }

        else {
            mEditTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }
    }

    /**
     * Hides and empties the error label, so getErrorText returns an empty string afterwards.
     */
    public void clearErrorText() {

        mEditTextErrorView.setVisibility(View.GONE);
        mEditTextErrorView.setText("");
    }
}

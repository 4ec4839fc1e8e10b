/*
 * A text label that reads its text, size, color, gravity, line limit, drawables and font from XML
 * attributes when built. Every constructor stores context and attrs, then calls applyAttributes,
 * which writes the attributes into the single bound AppCompatTextView. applyTypeface is called
 * from there only when fontType is present; it loads a font asset and combines it with the
 * textStyle attribute. The setters afterwards change the inner view directly, with sizes in
 * pixels.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.norbelix.negd.g2c.international.R.styleable;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomTextView extends BaseView {

    @BindView(R.id.txt_custom)
    public AppCompatTextView mTextView;

    /**
     * Stored so applyAttributes and applyTypeface can obtain styled attributes. attrs is null
     * after the one-argument constructor.
     */
    public Context context;
    public AttributeSet attrs;

    public CustomTextView(Context context) {
        super(context);

        this.context = context;
        applyAttributes();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.attrs = attrs;
        applyAttributes();
    }

    @Override
    public int getIdOfLayoutToInflate() {

        return R.layout.custom_text_view;
    }

    /**
     * Unlike the edit view, every attribute here is applied even when absent: a missing size falls
     * back to 10 px, a missing color to black, missing gravity to 0 and missing text to null.
     */
    public final void applyAttributes() {

        // Indices refer to the CustomTextView styleable attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomTextView);

        CharSequence text = typedArray.getText(styleable.CustomTextView_android_text);

        float textSize = typedArray.getDimension(styleable.CustomTextView_android_textSize, 10);

        int textColor = typedArray.getColor(styleable.CustomTextView_android_textColor, context.getResources().getColor(android.R.color.black));

        int gravity = typedArray.getInt(styleable.CustomTextView_android_gravity, 0);

        // A maxLines of 0, which is also the default, leaves the view's line limit unchanged.
        final int nbLines = typedArray.getInt(styleable.CustomTextView_android_maxLines, 0);

        // Used only as the Typeface style passed to applyTypeface, so it takes effect only when
        // fontType is also set.
        int textStyle = typedArray.getInteger(styleable.CustomTextView_android_textStyle, 0);

        Drawable st = typedArray.getDrawable(styleable.CustomTextView_android_drawableStart);
        Drawable et = typedArray.getDrawable(styleable.CustomTextView_android_drawableEnd);
        Drawable top = typedArray.getDrawable(styleable.CustomTextView_android_drawableTop);
        Drawable bottom = typedArray.getDrawable(styleable.CustomTextView_android_drawableBottom);
        int pad = typedArray.getDimensionPixelSize(styleable.CustomTextView_android_drawablePadding, 0);
        mTextView.setText(text);
        mTextView.setTextColor(textColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTextView.setGravity(gravity);
        mTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(st,top,et,bottom);
        mTextView.setCompoundDrawablePadding(pad);
        if (nbLines != 0) {
            mTextView.setMaxLines(nbLines);
        }

        // fontType sets the font, combined with the style read from textStyle.
        final int n = typedArray.getIndexCount();
        for (int i = 0; i < n; ++i) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case styleable.CustomTextView_fontType:
                    applyTypeface(typedArray.getInt(attr, 0), textStyle);
                    break;

                default:
                    break;
            }
        }

        typedArray.recycle();
    }

    @Override
    public void bindViews(View view) {

        ButterKnife.bind(view);
    }

    /**
     * Returns the untrimmed text, or an empty string when the view or its text is null.
     */
    public String getText() {

        if (mTextView != null && mTextView.getText() != null) {
            return mTextView.getText().toString();
        }

        return "";
    }

    public void setMovementMethod(MovementMethod method) {

        mTextView.setMovementMethod(method);
    }

    public void setText(String text) {

        mTextView.setText(text);
    }

    public void setTextColor(int color) {

        mTextView.setTextColor(color);
    }

    /**
     * The size is in pixels, not scaled units; for example, 30f means 30 px on every density.
     */
    public void setTextSize(float size) {

        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextSpanned(String text) {

        // Html.fromHtml turns markup such as <b>hi</b> into styled spans before display.
        mTextView.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
    }

    /**
     * Chooses the font from the fontType value read again from attrs, mapping 1 to 5 and a default
     * to string resources that name files under fonts/. It applies the font together with
     * textStyle, so a regular font with a bold style gets synthetic bold from the TextView.
     */
    public void applyTypeface(int fontType, int textStyle) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomTextView);

        int attr = typedArray.getInteger(styleable.CustomTextView_fontType, 0);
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
        mTextView.setTypeface(typeface, textStyle);

        typedArray.recycle();
    }
}

/*
 * Button control wrapping an AppCompatButton from its own layout, styled from XML attributes and
 * given a font loaded from the app's assets. The superclass constructor inflates and binds the
 * inner button. Each constructor then calls initView, which applies text, size, colour and font
 * and routes taps to the listener stored by setOnClickListener. setTypeFaceType reads the fontType
 * attribute again from the stored attribute set on every call, so any argument gives the same
 * font.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomButtonView extends BaseView {
    @BindView(R.id.custom_button)
    public AppCompatButton mButtonView;
    /**
     * Set by setOnClickListener; while it is null, taps do nothing.
     */
    public View.OnClickListener clickListener;
    public Context viewContext;
    public AttributeSet attrs;

    public CustomButtonView(Context context) {
        super(context);
        this.viewContext = context;
        initView();
    }

    public CustomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewContext = context;
        this.attrs = attrs;
        initView();
    }

    public CustomButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewContext = context;
        this.attrs = attrs;
        initView();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public void setText(String text) {
        mButtonView.setText(text);
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return R.layout.custom_button_view;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(view);
    }

    public final void initView() {
        TypedArray typedArray = viewContext.obtainStyledAttributes(this.attrs,
                in.gov.norbelix.negd.g2c.international.R.styleable.CustomButtonView);

        CharSequence text = typedArray.getText(R.styleable.CustomButtonView_android_text);
        // getDimension returns pixels and the size is applied in pixel units, so a missing
        // textSize gives 12 pixel text, not 12sp.
        float text_size = typedArray.getDimension(R.styleable.CustomButtonView_android_textSize,12);
        // A missing textColor falls back to the platform white colour.
        int text_color = typedArray.getColor(R.styleable.CustomButtonView_android_textColor,viewContext.getResources().getColor(android.R.color.white));

        mButtonView.setText(text);
        mButtonView.setTextColor(text_color);
        mButtonView.setTextSize(TypedValue.COMPLEX_UNIT_PX,text_size);

        mButtonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        // Applied before the attribute scan so the button gets a font even when fontType is not
        // set.
        setTypeFaceType(1);

        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; ++i)
        {
            int attr = typedArray.getIndex(i);
            // Only the attribute whose index is 12 triggers a second font call, and that call
            // reapplies the same font because the argument is ignored.
            switch (attr) {
                case 12:
                    setTypeFaceType(typedArray.getInt(attr, 0));
                    break;
                default:
                    break;
            }
        }

        typedArray.recycle();
    }

    /**
     * Applies the font named by the view's typeface attribute.
     * @param fontType not used; the font always comes from the attribute
     */
    public void setTypeFaceType(int fontType){
        TypedArray typedArray = viewContext.obtainStyledAttributes(this.attrs,
                in.gov.norbelix.negd.g2c.international.R.styleable.CustomButtonView);
        String fontName;
        // Example: fontType 4 loads the file named by DMSans_Medium. A value of 0, or any value
        // above 5, falls back to the DMSans_Bold file.
        int type = typedArray.getInteger(R.styleable.CustomButtonView_fontType,0);
        switch (type){
            case 1: fontName = getResources().getString(R.string.DMSans_Bold);
                break;
            case 2: fontName = getResources().getString(R.string.DMSans_BoldItalic);
                break;
            case 3: fontName = getResources().getString(R.string.DMSans_Italic);
                break;
            case 4: fontName = getResources().getString(R.string.DMSans_Medium);
                break;
            case 5: fontName = getResources().getString(R.string.RDMSans_MediumItalic);
                break;
            case 0:
            default : fontName = getResources().getString(R.string.DMSans_Bold);
        }

        // The file is looked up as fonts/<name>.ttf in the assets, and createFromAsset throws at
        // runtime if that file is missing.
        final Typeface typeface = Typeface.createFromAsset(viewContext.getAssets(), "fonts/" + fontName + ".ttf");

        mButtonView.setTypeface(typeface);
        // Recycled here because each call obtains its own array.
        typedArray.recycle();
    }
}

/*
 * Check box control wrapping an AppCompatCheckBox from its own layout, styled from XML attributes
 * and keeping its own copy of the checked state. initView applies the text, a pixel text size and
 * the alignment, and loads a font only when fontType is set. It also registers a listener that
 * copies each change of the inner box into the checked field. setChecked writes both the field and
 * the inner box, and isChecked reads the field, so the two agree whether a change comes from code
 * or from a tap. Unlike the other custom views, it forwards no clicks.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomCheckBox extends BaseView {
    @BindView(R.id.custom_checkbox)
    public AppCompatCheckBox mButtonView;
    public Context viewContext;
    public AttributeSet attrs;
    /**
     * Mirror of the inner check box state; false until setChecked or a toggle changes it.
     */
    public boolean checked;

    public CustomCheckBox(Context context) {
        super(context);
        this.viewContext = context;
        initView();
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewContext = context;
        this.attrs = attrs;
        initView();
    }

    public void setChecked(boolean checked){
        this.checked = checked;
        // This also fires the change listener, which writes the same value to the field.
        mButtonView.setChecked(checked);
    }

    public void setText(String text){
        mButtonView.setText(text);
    }

    public boolean isChecked(){
        return this.checked;
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewContext = context;
        this.attrs = attrs;
        initView();
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return R.layout.custom_checkbox_view;
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(view);
    }

    public final void initView() {
        TypedArray typedArray = viewContext.obtainStyledAttributes(this.attrs,
                in.gov.norbelix.negd.g2c.international.R.styleable.CustomCheckBoxView);

        CharSequence text = typedArray.getText(R.styleable.CustomCheckBoxView_android_text);
        // As in the button, the default of 10 is in pixels because the size is applied in pixel
        // units.
        float text_size = typedArray.getDimension(R.styleable.CustomCheckBoxView_android_textSize,10);
        // The android:textStyle value is passed as the style to setTypeface; for example, bold
        // gives 1, the same value as Typeface.BOLD.
        int typeDefault = typedArray.getInteger(R.styleable.CustomCheckBoxView_android_textStyle,0);
        // Without textAlignment the text aligns to its start edge.
        int align = typedArray.getInteger(R.styleable.CustomCheckBoxView_android_textAlignment,View.TEXT_ALIGNMENT_TEXT_START);

        mButtonView.setText(text);
        mButtonView.setTextSize(TypedValue.COMPLEX_UNIT_PX,text_size);
        mButtonView.setTextAlignment(align);

        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; ++i)
        {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                // setTypeFace runs only when fontType is present. Otherwise the layout's own font
                // stays.
                case R.styleable.CustomCheckBoxView_fontType:
                    setTypeFace(typedArray.getInt(attr, 0),typeDefault);
                    break;
                default:
                    break;
            }
        }

        // Keeps the field in step with taps on the inner box, so isChecked sees changes the user
        // makes.
        mButtonView.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        checked = isChecked;
                    }
                }
        );


        typedArray.recycle();
    }

    // The font comes from the view's typeface attribute; only defaultType (the style) is taken from the arguments.
    public void setTypeFace(int type,int defaultType){
        TypedArray typedArray = viewContext.obtainStyledAttributes(this.attrs,
                in.gov.norbelix.negd.g2c.international.R.styleable.CustomCheckBoxView);
        String fontName;
        // Example: fontType 3 loads the DMSans_Italic file. A value of 0, or any value above 5,
        // loads RDMSans_Regular, unlike the bold fallback of CustomButtonView.
        int typeInAttr = typedArray.getInteger(R.styleable.CustomCheckBoxView_fontType,0);
        switch (typeInAttr){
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
            default : fontName = getResources().getString(R.string.RDMSans_Regular);
        }

        final Typeface typeface = Typeface.createFromAsset(viewContext.getAssets(), "fonts/" + fontName + ".ttf");

        // The style argument lets the platform add bold or italic on top of the loaded file.
        mButtonView.setTypeface(typeface,defaultType);
        // Recycled here because each call obtains its own array.
        typedArray.recycle();
    }
}

/*
 * Back arrow control made of an image view from its own layout, given the back icon as its
 * background. Taps on the image go to a listener supplied through setOnClickListener. The
 * superclass constructor inflates and binds the image view first. Each constructor then stores the
 * context and attribute set and calls initView, which needs the bound image view. The one-argument
 * constructor leaves attrs null.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

public class CustomBackButtonView extends BaseView {
    @BindView(R.id.custom_back_button)
    public AppCompatImageView mButtonView;
    public View.OnClickListener clickListener;
    public Context viewContext;
    public AttributeSet attrs;

    public CustomBackButtonView(Context context) {
        super(context);
        this.viewContext = context;
        initView();
    }

    public CustomBackButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.viewContext = context;
        this.attrs = attrs;
        initView();
    }

    public CustomBackButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewContext = context;
        this.attrs = attrs;
        initView();
    }

    /**
     * The listener is stored rather than attached to this frame, so only taps on the inner image
     * reach it.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public int getIdOfLayoutToInflate() {
        return R.layout.custom_back_button_view;
    }

    @Override
    public void bindViews(View view) {
        // The argument is this view itself, so binding fills this view's annotated field through
        // CustomBackButtonView_ViewBinding.
        ButterKnife.bind(view);
    }

    public final void initView() {

        TypedArray typedArray = viewContext.obtainStyledAttributes(this.attrs,
                in.gov.norbelix.negd.g2c.international.R.styleable.CustomBackButtonView);
        Drawable img = getResources().getDrawable( R.drawable.ic_back_icon );
        mButtonView.setBackground(img);

        mButtonView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so a listener must be set before the image can be
                // tapped.
                clickListener.onClick(v);
            }
        });

        typedArray.recycle();

    }
}

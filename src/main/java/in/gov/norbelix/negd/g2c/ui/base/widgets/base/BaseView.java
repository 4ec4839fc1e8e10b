/*
 * Base for compound views that inflate their own layout into themselves while being constructed
 * and then bind their child views. Every constructor calls setupView, so getIdOfLayoutToInflate
 * and bindViews run inside the superclass constructor. That happens before any field a subclass
 * assigns in its own constructor body is set, so implementations must rely only on their arguments
 * and on constants.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseView extends FrameLayout {

    public abstract int getIdOfLayoutToInflate();

    public abstract void bindViews(View view);

    public View layoutView;
    public Context context;

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public BaseView(Context context) {
        super(context);
        setupView(context);
    }

    private void setupView(Context context) {
        this.context = context;
        // Passing this as the parent attaches the layout, so the returned view is this view
        // itself.
        layoutView = inflate(context, getIdOfLayoutToInflate(), this);
        // The layout editor preview skips binding.
        if (!isInEditMode()) {
            bindViews(layoutView);
        }
    }

    public Context getBaseContext(){
        return this.context;
    }
}

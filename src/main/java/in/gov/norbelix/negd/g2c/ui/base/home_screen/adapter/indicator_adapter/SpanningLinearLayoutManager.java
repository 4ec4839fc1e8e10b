package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.indicator_adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes each item to the available space divided by j(), along the orientation.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {


    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Params created through each override here pass through applySpanSize.
     */
    @Override
    public RecyclerView.LayoutParams a(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams lp = super.a(c, attrs);
        return applySpanSize(lp);
    }

    public final int getAvailableWidth() {
        return r() - p() - o();
    }
    public final int getAvailableHeight() {
        return  h() - n() - q();
    }
    /**
     * Sets the width in horizontal orientation and the height in vertical. For example, an
     * available width of 1000 and j() of 3 give 333 (1000/3 rounded). Any other orientation leaves
     * lp as it is.
     */
    public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams lp) {
        if (P() == LinearLayoutManager.HORIZONTAL) {
            lp.width = (int) Math.round((1.0 * getAvailableWidth()) / j());
        } else if (P() == LinearLayoutManager.VERTICAL) {
            lp.height = (int) Math.round((1.0 * getAvailableHeight()) / j());
        }
        return lp;
    }

    @Override
    public RecyclerView.LayoutParams c() {
        RecyclerView.LayoutParams lp = super.c();
        return applySpanSize(lp);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams a(ViewGroup.LayoutParams lp) {
        lp = super.a(lp);
        return applySpanSize((RecyclerView.LayoutParams) lp);
    }

    @Override
    public boolean a(RecyclerView.LayoutParams lp) {
        return super.a(lp);
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public boolean b() {
        return false;
    }

}

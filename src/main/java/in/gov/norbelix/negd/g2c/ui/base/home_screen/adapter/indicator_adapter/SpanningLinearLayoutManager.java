/*
 * Sizes each item to an equal share of the list's length along its orientation and turns off
 * scrolling, so all items sit side by side in view. Every override that creates params passes
 * through applySpanSize, so the share is applied however RecyclerView builds an item's params.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.indicator_adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningLinearLayoutManager extends LinearLayoutManager {


    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams lp = super.generateLayoutParams(c, attrs);
        return applySpanSize(lp);
    }

    public final int getAvailableWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }
    public final int getAvailableHeight() {
        return  getHeight() - getPaddingTop() - getPaddingBottom();
    }
    public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams lp) {
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // The share is the available size divided by the item count, rounded: 300 px across 7
            // items gives 42.857, so each item is 43 px wide. Only the size along the orientation
            // is set, and the cross size is kept.
            lp.width = (int) Math.round((1.0 * getAvailableWidth()) / getItemCount());
        } else if (getOrientation() == LinearLayoutManager.VERTICAL) {
            lp.height = (int) Math.round((1.0 * getAvailableHeight()) / getItemCount());
        }
        return lp;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams lp = super.generateDefaultLayoutParams();
        return applySpanSize(lp);
    }

    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        lp = super.generateLayoutParams(lp);
        return applySpanSize((RecyclerView.LayoutParams) lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp);
    }

    /**
     * Scrolling is disabled on both axes, so items beyond the visible area cannot be scrolled into
     * view.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}

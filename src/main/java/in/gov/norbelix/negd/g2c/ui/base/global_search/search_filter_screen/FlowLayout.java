/*
 * Arranges child views left to right and wraps them onto a new row when the next child would pass
 * the right padding edge. onMeasure measures every visible child, stores a single row pitch in
 * lineHeight and counts rows to size itself. onLayout then repeats the same wrap walk using the
 * measured sizes and that shared lineHeight, so measure must run before layout. Every child's
 * params must be FlowLayoutParams, whose spacing values feed both passes.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search.search_filter_screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    /**
     * Row pitch carried from onMeasure to onLayout: the largest measured child height plus
     * vertical spacing across all visible children, so every row is as tall as the tallest entry
     * anywhere in the group.
     */
    public int lineHeight;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        // Both passes cast each child's params to FlowLayoutParams, so only that type is accepted.
        return p instanceof FlowLayoutParams;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new FlowLayoutParams(1, 1);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int width = r - l;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();


        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childw = child.getMeasuredWidth();
                int childh = child.getMeasuredHeight();
                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
                // Wraps when the child would cross the right padding edge. With width 300, padding
                // 10 on each side and 120-wide children with spacing 1, children go at x 10 and
                // 131; the third (252 + 120 > 290) moves back to x 10, one lineHeight lower.
                if (xpos + childw > width - getPaddingRight()) {
                    xpos = getPaddingLeft();
                    ypos += lineHeight;
                }
                child.layout(xpos, ypos, xpos + childw, ypos + childh);
                xpos += childw + lp.horizontalSpacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int count = getChildCount();
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int childWidthMeasureSpec;
        int childHeightMeasureSpec;
        lineHeight = 0;
        int rows = 1;

        // Children are capped at the available height only under AT_MOST; under EXACTLY or
        // UNSPECIFIED they may take any height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.AT_MOST);
        } else {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int height;
                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(selfWidth, MeasureSpec.AT_MOST);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                height = child.getMeasuredWidth();
                lineHeight = Math.max(lineHeight, child.getMeasuredHeight()
                        + lp.verticalSpacing);

                // Same wrap test as onLayout, since selfWidth plus left padding is the measured
                // width minus right padding. Each wrap adds a row, and the count starts at one
                // even with no visible children.
                if (xpos + height > selfWidth + getPaddingLeft()) {
                    xpos = getPaddingLeft();
                    rows++;
                }

                xpos += height + lp.horizontalSpacing;
            }
        }

        // Height is the row count times lineHeight plus padding, so two rows with lineHeight 40
        // give 80 plus padding. EXACTLY replaces it and AT_MOST caps it at the available height.
        int wantedHeight = ypos + rows * lineHeight + getPaddingBottom();

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            wantedHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            wantedHeight = ypos + rows * lineHeight + getPaddingBottom();
            if (wantedHeight > MeasureSpec.getSize(heightMeasureSpec)) {
                wantedHeight = MeasureSpec.getSize(heightMeasureSpec);
            }
        }

        // The width is always the spec's full size, so the layout fills what its parent offers
        // rather than hugging its children.
        setMeasuredDimension(selfWidth + getPaddingLeft() + getPaddingRight(), wantedHeight);

    }

    public static class FlowLayoutParams extends ViewGroup.LayoutParams {

        public final int horizontalSpacing;
        public final int verticalSpacing;

        /**
         * @param horizontalSpacing Pixels between items, horizontally
         * @param verticalSpacing   Pixels between items, vertically
         */
        public FlowLayoutParams(int horizontalSpacing, int verticalSpacing) {
            // The 0 by 0 base size is not used by this layout; child sizes come from the specs
            // built in onMeasure.
            super(0, 0);
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
        }
    }
}

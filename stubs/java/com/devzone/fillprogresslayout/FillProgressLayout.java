/*
 * Stand-in for the FillProgressLayout library (com.devzone.fillprogresslayout), written for this
 * project: only the members the app calls. A horizontal layout whose background fills from the start
 * edge to the given percentage, behind its children.
 */
package com.devzone.fillprogresslayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout that paints a progress fill (0 to 100 percent) behind its children. */
public class FillProgressLayout extends LinearLayout {

    private static final long ANIMATION_MILLIS = 300L;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float shownProgress;
    private ValueAnimator animator;

    public FillProgressLayout(Context context) {
        this(context, null);
    }

    public FillProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FillProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.parseColor("#C8E6C9"));
        backgroundPaint.setColor(Color.parseColor("#F1F3F4"));
        // A ViewGroup skips its own drawing unless told otherwise.
        setWillNotDraw(false);
    }

    /**
     * Sets the fill to progress percent, clamped to 0..100; with animated the fill grows or shrinks
     * to it over a short time, otherwise it jumps.
     */
    public void setProgress(int progress, boolean animated) {
        int target = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animated) {
            animator = ValueAnimator.ofFloat(shownProgress, target);
            animator.setDuration(ANIMATION_MILLIS);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    shownProgress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            shownProgress = target;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        float filled = width * shownProgress / 100f;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            canvas.drawRect(width - filled, 0, width, height, fillPaint);
        } else {
            canvas.drawRect(0, 0, filled, height, fillPaint);
        }
        super.onDraw(canvas);
    }
}

/*
 * Animates a growing radius and a shrinking angle inside a rectangle of a view, and can also
 * jiggle that rectangle sideways. start() sets the listeners, calls onStart, then runs a 400 ms
 * animation whose frames update radius and angle and redraw bounds. When the animation ends,
 * radius resets to 0 and onEnd fires. shake() runs on its own and moves bounds directly.
 */
package app.ui.datepicker;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.CycleInterpolator;

public class ShakeAnimator {

    public Rect bounds;
    public int radius = 0;
    public RedrawListener radiusListener;
    public  StateListener stateListener;
    public String label;
    public final View view;
    public int step;
    public int angle;
    public ValueAnimator animator;
    public boolean running = false;

    public interface RedrawListener {
        void onRedraw();
    }

    public ShakeAnimator(View view, Rect bounds, String label) {
        this.view = view;
        // Keeps the caller's Rect, not a copy, so shake() moves the caller's rectangle too.
        this.bounds = bounds;
        new Rect(bounds);
        this.label = label;
        // Step is a quarter of the width, so a 200-pixel-wide rect gives step 50. The width must
        // be at least 4 so that step is not zero; otherwise 180 / step in setupAnimator throws
        // ArithmeticException.
        this.step = (this.bounds.right-this.bounds.left)/4;

        setupAnimator();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public final void setupAnimator() {
        this.animator = ValueAnimator.ofFloat(0, step);
        animator.setDuration(400);
        // Integer division. With step 50, max is 3, so angle falls from 180 to 180 - 50*3 = 30 as
        // value goes from 0 to 50. A step above 180 makes max 0, and angle stays at 180.
        int max = 180 / step;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Frames that arrive before onAnimationStart has set running are ignored.
                if ( !running )
                    return;
                float value = (float)animation.getAnimatedValue();
                radius = (int)value;
                String message = "radius "+radius;
                angle = (int)(180 - value*max);
                radiusListener.onRedraw();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                running = true;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                running = false;
                radius = 0;
                stateListener.onEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void shake() {
        final ValueAnimator shaker = ValueAnimator.ofInt(0, 5);
        // CycleInterpolator(2) swings the fraction both ways twice, so the values range from -5 to
        // 5. Each frame's shift is added to bounds, so the shifts build up.
        shaker.setInterpolator(new CycleInterpolator(2));
        shaker.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                bounds.left += (int) animation.getAnimatedValue();
                bounds.right += (int) animation.getAnimatedValue();

                ShakeAnimator.this.view.invalidate();
            }
        });
        shaker.start();
    }

    public void setRadiusListener(RedrawListener listener) {
        radiusListener = listener;
    }
    public interface StateListener {
        void onEnd();
        void onStart();
    }

    /**
     * Call this rather than animator.start() alone. It sets both listeners the animation callbacks
     * use, which are otherwise null.
     */
    public void start(StateListener stateListener) {
        this.stateListener = stateListener;

        setRadiusListener(new RedrawListener() {
            @Override
            public void onRedraw() {
                view.invalidate(bounds);
            }
        });
        this.stateListener.onStart();
        animator.start();
    }

}

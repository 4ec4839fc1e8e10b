/*
 * A countdown label. startTimer creates an Android CountDownTimer that rewrites the bound text
 * view about once a second as minutes and seconds, then shows the retry string when time runs out.
 * startTimer, stopTimer, isStopped and the finish callback share the running flag, so one
 * countdown runs at a time and restartTimer must stop before starting. At construction,
 * applyAttributes copies text, size, color, gravity and an optional font from the
 * CustomTimerTextView attributes.
 */
package in.gov.norbelix.negd.g2c.ui.base.widgets.base.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.gov.norbelix.negd.g2c.international.R.styleable;
import in.gov.norbelix.negd.g2c.international.R;
import in.gov.norbelix.negd.g2c.ui.base.widgets.base.BaseView;

import java.util.concurrent.TimeUnit;

public class CustomTimerView extends BaseView {

    @BindView(R.id.txv_timer)
    public AppCompatTextView mTextView;

    public Context context;
    public AttributeSet attrs;
    /**
     * Holds the current countdown so stopTimer can cancel it; each start replaces it.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the last formatted remaining time written by onTick.
     */
    public final String[] timeText = new String[1];
    /**
     * True from startTimer until onFinish or stopTimer; startTimer does nothing while it is true.
     */
    public boolean running = false;

    public CustomTimerView(Context context) {
        super(context);

        this.context = context;
        applyAttributes();
    }

    public CustomTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        this.attrs = attrs;
        applyAttributes();
    }

    public CustomTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.attrs = attrs;
        applyAttributes();
    }

    @Override
    public int getIdOfLayoutToInflate() {

        return R.layout.custom_timer_view;
    }

    /**
     * Text size falls back to 10 px and color to black when absent. Here the font choice uses the
     * fontType value passed in.
     */
    public final void applyAttributes() {

        // Indices refer to the CustomTimerTextView styleable attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomTimerTextView);

        CharSequence text = typedArray.getText(styleable.CustomTimerTextView_android_text);

        float textSize = typedArray.getDimension(styleable.CustomTimerTextView_android_textSize, 10);

        int textColor = typedArray.getColor(styleable.CustomTimerTextView_android_textColor, context.getResources().getColor(android.R.color.black));

        int gravity = typedArray.getInt(styleable.CustomTimerTextView_android_gravity, 0);

        mTextView.setText(text);
        mTextView.setTextColor(textColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTextView.setGravity(gravity);

        int n = typedArray.getIndexCount();

        for (int i = 0; i < n; i++) {

            int attr = typedArray.getIndex(i);

            // Only the font is applied in this loop.
            if (attr == styleable.CustomTimerTextView_fontType) {
                int fontType = typedArray.getInt(attr, 0);
                setTypeFaceType(fontType);
            }
        }

        typedArray.recycle();
    }

    @Override
    public void bindViews(View view) {
        ButterKnife.bind(view);
    }

    /**
     * During a countdown this is the last formatted time, and after it ends it is the retry text.
     */
    public String getText() {
        return mTextView.getText().toString();
    }

    /**
     * Maps 1 to 5 to the bold, bold italic, italic, medium and medium italic string resources and
     * every other value to the regular one, then loads fonts/<name>.ttf from assets.
     */
    public void setTypeFaceType(int fontType) {
        String font;

        switch (fontType) {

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
        mTextView.setTypeface(typeface);
    }

    public void setText(String text) {
    }

    public boolean isStopped() {
        return !running;
    }

    /**
     * time is the total length in milliseconds, and ticks arrive about every 1000 ms. A call while
     * a countdown is running is ignored, so the original duration continues.
     */
    public void startTimer(long time) {

        if (!running) {

            running = true;

            countDownTimer = new CountDownTimer(time, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    // Shows zero-padded minutes and leftover seconds. For example, 125000 ms gives
                    // 2 minutes and 125 - 120 = 5 seconds, displayed as "02 : 05 ". Minutes above
                    // 99 print with more digits.
                    timeText[0] = String.format("%02d : %02d ", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                    mTextView.setText(timeText[0]);
                }

                @Override
                public void onFinish() {

                    // Clearing running here lets the next startTimer call create a new countdown.
                    running = false;
                    mTextView.setText(context.getResources().getString(R.string.retry));
                }
            };

            countDownTimer.start();

        }
    }

    /**
     * Stopping first is required, because startTimer alone ignores the new duration while a
     * countdown is running.
     */
    public void restartTimer(long time) {

        stopTimer();
        startTimer(time);
    }

    public void stopTimer() {

        // The guard avoids touching countDownTimer before any start and skips cancelling a
        // countdown that has already finished.
        if (running) {

            countDownTimer.cancel();
            running = false;

        }
    }
}

// Stand-in for at.grabner.circleprogress.CircleProgressView (served by no registry here): a plain ring that
// fills clockwise from the top with value / maxValue, set directly or animated over a duration.
package at.grabner.circleprogress;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float maxValue = 100f;
    private float currentValue;
    private TimeInterpolator valueInterpolator;
    private ValueAnimator animator;
    private AnimationStateChangedListener animationStateChangedListener;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML attributes are never read, so the rim and bar colours and the 4dp stroke are
        // fixed; the library styles itself from its cpv_ attributes.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(stroke);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setColor(Color.rgb(0x13, 0xc5, 0xbf));
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    /** Sets the value at once, ending any running animation. */
    public void setValue(float value) {
        cancelAnimation();
        currentValue = Math.min(value, maxValue);
        invalidate();
    }

    public void setValueAnimated(float to, long durationMillis) {
        setValueAnimated(currentValue, to, durationMillis);
    }

    public void setValueAnimated(float from, float to, long durationMillis) {
        cancelAnimation();
        animator = ValueAnimator.ofFloat(from, Math.min(to, maxValue));
        animator.setDuration(durationMillis);
        if (valueInterpolator != null) {
            animator.setInterpolator(valueInterpolator);
        }
        animator.addUpdateListener(a -> {
            currentValue = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator a) {
                stateChanged(AnimationState.IDLE);
            }
        });
        stateChanged(AnimationState.ANIMATING);
        animator.start();
    }

    public void setValueInterpolator(TimeInterpolator interpolator) {
        this.valueInterpolator = interpolator;
    }

    public void setOnAnimationStateChangedListener(AnimationStateChangedListener listener) {
        this.animationStateChangedListener = listener;
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.removeAllListeners();
            running.cancel();
            stateChanged(AnimationState.IDLE);
        }
    }

    private void stateChanged(AnimationState state) {
        if (animationStateChangedListener != null) {
            animationStateChangedListener.onAnimationStateChanged(state);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = rimPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        float sweep = maxValue > 0 ? 360f * currentValue / maxValue : 0;
        canvas.drawArc(bounds, -90, sweep, false, barPaint);
    }
}

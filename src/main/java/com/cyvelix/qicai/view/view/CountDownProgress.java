/*
 * Draws a round skip button whose red ring shrinks while a ValueAnimator runs progress from 0 to 1
 * over countdownTime. Each animation frame stores progress and redraws. The finish listener fires
 * only when a run reaches its end without being cancelled.
 */
package com.cyvelix.qicai.view.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 启动页右上角的圆形倒计时"跳过"按钮: 圆环随时间走完, 走完后回调 countdownFinished()
 */
public class CountDownProgress extends View {

    /**
     * This is read when startCountDownTime runs, so set it before starting; a running countdown
     * keeps its old duration.
     */
    private long countdownTime = 3000; // 倒计时毫秒数
    private float progress; // 0~1, 已走过的比例
    private ValueAnimator animator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public CountDownProgress(Context context) {
        this(context, null);
    }

    public CountDownProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownTime(long countdownTime) {
        this.countdownTime = countdownTime;
    }

    public void startCountDownTime(final OnCountdownFinishListener listener) {
        // Any earlier countdown is cancelled first, so its listener never fires and a single
        // animator runs.
        stopCountDownTime();
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(countdownTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each run gets its own flag. Animator.cancel() calls onAnimationCancel before
            // onAnimationEnd, which sets the flag in time.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 被 stopCountDownTime() 停掉的不算走完
                if (!cancelled && listener != null) {
                    listener.countdownFinished();
                }
            }
        });
        animator.start();
    }

    public void stopCountDownTime() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 40dp, for example 120 px at density 3; resolveSize lets an exact or
        // smaller parent limit win.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 16f;
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(0x99, 0, 0, 0));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        // 剩下的时间画成红色圆环
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.RED);
        // The arc box is inset a full stroke inside the background circle. The stroke is drawn
        // centred on the arc, so this leaves a half-stroke gap at the edge.
        arcRect.set(getWidth() / 2f - r + stroke, getHeight() / 2f - r + stroke,
                getWidth() / 2f + r - stroke, getHeight() / 2f + r - stroke);
        // The arc starts at 12 o'clock plus the elapsed share and sweeps the remainder clockwise.
        // At progress 0.25 it starts at 3 o'clock and sweeps 270 degrees back to 12.
        canvas.drawArc(arcRect, -90 + 360 * progress, 360 * (1 - progress), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextSize(r * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent (ascent is negative) places the text's vertical
        // centre on the view's centre.
        canvas.drawText("跳过", getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }

    public interface OnCountdownFinishListener {
        void countdownFinished();
    }
}

/*
 * While attached, a phase runs from 0 to 2π every PERIOD milliseconds. Each frame redraws two
 * filled sine waves from that phase and reports the wave height at the horizontal centre to an
 * optional listener.
 */
package com.cyvelix.qicai.view.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 个人中心头部底边的两层白色水波, 一直向右流动.
 * 每帧把水波在正中处离底边的高度交给 OnWaveAnimationListener, 头像跟着上下浮动
 */
public class WaveView extends View {

    private static final long PERIOD = 2000; // 水波走过一个波长的毫秒数

    private float phase; // 0~2π
    private ValueAnimator animator;
    private OnWaveAnimationListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setOnWaveAnimationListener(OnWaveAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new endless animator is made on each attach and cancelled on detach, so it runs only
        // while the view is in a window.
        animator = ValueAnimator.ofFloat(0, (float) (2 * Math.PI));
        animator.setDuration(PERIOD);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                if (listener != null) {
                    // The value is the height above the bottom edge in px, not a y coordinate. For
                    // example, phase 0 gives sin(π)=0, which is half the view height.
                    listener.OnWaveAnimation(waveHeight(getWidth() / 2f, phase));
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    // 水波在 x 处离底边的高度: 平均高度为控件高的一半, 振幅为四分之一
    private float waveHeight(float x, float offset) {
        // One wavelength spans the whole width; the floor of 1 avoids dividing by zero before
        // layout.
        float wavelength = Math.max(getWidth(), 1);
        // A rising offset moves the crests to larger x, which is why the waves drift right.
        return getHeight() / 2f + getHeight() / 4f * (float) Math.sin(2 * Math.PI * x / wavelength - offset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The back wave, a quarter wavelength apart at half alpha, is drawn first, so the opaque
        // front wave covers it where they overlap.
        drawWave(canvas, phase + (float) Math.PI / 2, 0x80);
        drawWave(canvas, phase, 0xFF);
    }

    private void drawWave(Canvas canvas, float offset, int alpha) {
        path.reset();
        // The path starts and ends on the bottom edge and is closed along it, so the area under
        // the sampled curve (every 4 px) is filled.
        path.moveTo(0, getHeight());
        for (int x = 0; x <= getWidth(); x += 4) {
            path.lineTo(x, getHeight() - waveHeight(x, offset));
        }
        path.lineTo(getWidth(), getHeight());
        path.close();
        // setAlpha keeps the white set in the constructor and changes only the opacity.
        paint.setAlpha(alpha);
        canvas.drawPath(path, paint);
    }

    public interface OnWaveAnimationListener {
        void OnWaveAnimation(float y);
    }
}

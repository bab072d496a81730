/*
 * Draws five stars filled from left to right by the rating. setRating clamps the value and
 * invalidates; onMeasure asks for five default-sized stars; onDraw sizes the stars to fit the
 * view, paints each one grey, then repaints its left part orange through a clip. buildStar
 * rebuilds the shared Path for every star, so each star is drawn before the next is built.
 */
package com.cyvelix.qicai.util.start;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 评分星星: 一行 5 颗, 按 setRating 的分数(0~5, 可有小数)从左涂满
 */
public class RatingStarView extends View {

    private static final int STAR_COUNT = 5;

    private float rating;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        // Clamped to 0–5: 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认每颗星 14dp, 星间 2dp
        float density = getResources().getDisplayMetrics().density;
        int star = (int) (14 * density);
        int gap = (int) (2 * density);
        // At density 2: a star is 28 px and a gap 4 px, so the wanted width is 5·28 + 4·4 = 156
        // and the height 28. resolveSize then fits these to the parent's spec.
        setMeasuredDimension(resolveSize(STAR_COUNT * star + (STAR_COUNT - 1) * gap, widthMeasureSpec),
                resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stars are as tall as the view unless five of them would not fit the width; the leftover
        // width is split over the four gaps.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        float gap = (getWidth() - size * STAR_COUNT) / (STAR_COUNT - 1);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (size + gap);
            buildStar(left + size / 2, getHeight() / 2f, size / 2);
            paint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
            canvas.drawPath(path, paint);
            // Rating 3.5: stars 0–2 get fill 1, star 3 gets 0.5, and star 4 gets -0.5 and stays
            // grey.
            float fill = Math.min(1, rating - i);
            if (fill > 0) {
                // 涂满的部分: 只画星星左边 fill 比例
                canvas.save();
                canvas.clipRect(left, 0, left + size * fill, getHeight());
                paint.setColor(Color.rgb(0xFF, 0xA5, 0x00));
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }

    // 五角星的 10 个顶点串成一条链, 再连成路径
    private void buildStar(float cx, float cy, float r) {
        VertexF head = null;
        VertexF tail = null;
        for (int k = 0; k < 10; k++) {
            // Even vertices are outer points at radius r and odd ones are inner corners at 0.4r,
            // 36° apart. They start at -90°, which is straight up because canvas y grows downward.
            float radius = k % 2 == 0 ? r : r * 0.4f;
            double angle = Math.toRadians(-90 + k * 36);
            VertexF v = new VertexF(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)));
            if (head == null) {
                head = v;
            } else {
                tail.next = v;
            }
            tail = v;
        }
        // reset clears the previous star's outline from the shared path.
        path.reset();
        path.moveTo(head.x, head.y);
        for (VertexF v = head.next; v != null; v = v.next) {
            path.lineTo(v.x, v.y);
        }
        path.close();
    }
}

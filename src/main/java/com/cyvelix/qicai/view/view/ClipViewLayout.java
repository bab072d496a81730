/*
 * Lets the user pan and pinch-zoom a picture under a fixed square frame, then copies out the
 * pixels inside the frame. One Matrix drives both the child ImageView's display and clip(), so the
 * bitmap clip() returns matches what is shown in the frame. The frame rectangle is recomputed from
 * the current view size on each load, draw and clip.
 */
package com.cyvelix.qicai.view.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 头像裁剪: 图片可拖动、双指缩放, 中间的正方形框是裁剪区, 框外压暗.
 * setImageSrc(Uri) 放入图片, clip() 取出框内的图
 */
public class ClipViewLayout extends FrameLayout {

    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect clipRect = new Rect();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float lastX, lastY;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the gesture focus keeps the point between the fingers fixed on
                // screen.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * 读入图片(太大时按 2 的倍数缩小), 缩放到正好盖满裁剪框并居中
     */
    public void setImageSrc(final Uri uri) {
        // Before the first layout the width is 0, so the call is reposted to run after layout with
        // the same uri.
        if (getWidth() == 0) {
            post(new Runnable() {
                @Override
                public void run() {
                    setImageSrc(uri);
                }
            });
            return;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass only fills outWidth and outHeight; no pixels are decoded.
            options.inJustDecodeBounds = true;
            decode(uri, options);
            options.inSampleSize = 1;
            // Doubles the sample size while both sides would still be at least the view width
            // after one more halving. For example, a 4000x3000 image in a 1080-wide view stops at
            // 2 and decodes to about 2000x1500.
            while (options.outWidth / (options.inSampleSize * 2) >= getWidth()
                    && options.outHeight / (options.inSampleSize * 2) >= getWidth()) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            bitmap = decode(uri, options);
        } catch (IOException e) {
            // A failed open or decode leaves bitmap null, and the method returns before the matrix
            // is touched.
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }
        updateClipRect();
        // Taking the larger ratio makes the image cover the whole frame. For example, an 864 frame
        // and a 2000x1500 bitmap give a scale of 0.576, shown as 1152x864.
        float scale = Math.max(clipRect.width() / (float) bitmap.getWidth(),
                clipRect.height() / (float) bitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate(clipRect.centerX() - bitmap.getWidth() * scale / 2,
                clipRect.centerY() - bitmap.getHeight() * scale / 2);
        imageView.setImageBitmap(bitmap);
        imageView.setImageMatrix(matrix);
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        // The stream is reopened on each call because a pass consumes it, and it is closed in
        // finally even when decoding throws.
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /**
     * 裁剪框内的图; 还没有图片时为 null
     */
    public Bitmap clip() {
        if (bitmap == null) {
            return null;
        }
        updateClipRect();
        // The output is exactly the frame size; any part of the frame the image does not cover
        // stays transparent.
        Bitmap out = Bitmap.createBitmap(clipRect.width(), clipRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Shifting by the frame's top-left corner and then applying the display matrix maps the
        // frame onto the output's own area, from (0,0) to (side,side).
        canvas.translate(-clipRect.left, -clipRect.top);
        canvas.concat(matrix);
        // drawBitmap uses the paint's alpha. The paint is shared with dispatchDraw, which always
        // ends on opaque white.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only with a single finger and no scale in progress, so a pinch
                // does not also drag the image.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setImageMatrix(matrix);
                }
                // The last position is refreshed on every move, even when not panning, so the next
                // one-finger drag starts from the current point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        return true;
    }

    // 裁剪框: 居中的正方形, 左右各留控件宽度的十分之一
    private void updateClipRect() {
        // side takes the height when the view is short. For example, 1080x1500 gives side 864,
        // left 108 and top 318.
        int side = Math.min(getWidth() * 4 / 5, getHeight());
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        clipRect.set(left, top, left + side, top + side);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The overlay is drawn after the children, so it lies over the image.
        super.dispatchDraw(canvas);
        updateClipRect();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb(0xAA, 0, 0, 0));
        // Four rectangles cover the areas above, below, left and right of the frame without
        // overlapping, so the dimming is even.
        canvas.drawRect(0, 0, getWidth(), clipRect.top, paint);
        canvas.drawRect(0, clipRect.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, clipRect.top, clipRect.left, clipRect.bottom, paint);
        canvas.drawRect(clipRect.right, clipRect.top, getWidth(), clipRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.WHITE);
        canvas.drawRect(clipRect, paint);
    }
}

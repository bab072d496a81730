// 高德地图 SDK 的替身(plain stand-in): 地图视图; 没有瓦片, 只把 AMap 保存的折线, 标记和定位蓝点画在浅色底上,
// 左下角写出镜头中心和缩放级别
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.Locale;

public class TextureMapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /** 恢复 onSaveInstanceState 存下的镜头 */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("amap.zoom")) {
            map.target = new LatLng(savedInstanceState.getDouble("amap.lat"), savedInstanceState.getDouble("amap.lng"));
            map.zoom = savedInstanceState.getFloat("amap.zoom");
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDouble("amap.lat", map.target.latitude);
        outState.putDouble("amap.lng", map.target.longitude);
        outState.putFloat("amap.zoom", map.zoom);
    }

    public void onResume() {
        map.resumeOwnLocation();
    }

    public void onPause() {
        map.pauseOwnLocation();
    }

    /**
     * Only stops the map's own location client here; markers, polylines and the camera stay in
     * place, whereas the AMap SDK's onDestroy releases the map.
     */
    public void onDestroy() {
        map.pauseOwnLocation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.onTouch(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEE, 0xE4));
        float density = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            Path path = new Path();
            for (LatLng point : line.getPoints()) {
                float[] p = map.toScreen(point);
                if (path.isEmpty()) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.markers) {
            drawIcon(canvas, marker.getIcon(), map.toScreen(marker.getPosition()), true, Color.rgb(0xE5, 0x39, 0x35));
        }
        if (map.myLocation != null) {
            drawIcon(canvas, map.myLocationStyle.getMyLocationIcon(), map.toScreen(map.myLocation), false, Color.rgb(0x1E, 0x88, 0xE5));
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(11 * density);
        canvas.drawText(String.format(Locale.US, "%.5f,%.5f  z%.1f", map.target.latitude, map.target.longitude, map.zoom),
                6 * density, getHeight() - 6 * density, paint);
    }

    /** 标记的锚点在图标底边中点, 定位蓝点在图标中心; 没有图标时画一个圆点 */
    private void drawIcon(Canvas canvas, BitmapDescriptor icon, float[] p, boolean bottomAnchor, int fallbackColor) {
        Drawable drawable = null;
        if (icon != null) {
            drawable = icon.getBitmap() != null ? new BitmapDrawable(getResources(), icon.getBitmap())
                    : ContextCompat.getDrawable(getContext(), icon.getResourceId());
        }
        float size = 24 * getResources().getDisplayMetrics().density;
        if (drawable == null) {
            paint.setColor(fallbackColor);
            canvas.drawCircle(p[0], bottomAnchor ? p[1] - size / 2 : p[1], size / 3, paint);
            return;
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : (int) size;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : (int) size;
        int left = (int) (p[0] - w / 2f);
        int top = (int) (bottomAnchor ? p[1] - h : p[1] - h / 2f);
        drawable.setBounds(left, top, left + w, top + h);
        drawable.draw(canvas);
    }
}

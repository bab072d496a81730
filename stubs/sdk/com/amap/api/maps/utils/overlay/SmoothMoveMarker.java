// 高德地图 SDK 的替身(plain stand-in): 沿一串点在给定秒数内匀速移动的标记, 在主线程每 50 毫秒走一步
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BitmapDescriptor descriptor;
    private Marker marker;
    private List<LatLng> points = new ArrayList<>();
    private long totalMillis = 10000;
    private long startTime;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            float fraction = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) totalMillis);
            marker.setPosition(positionAt(fraction));
            if (fraction < 1f) {
                handler.postDelayed(this, 50);
            }
        }
    };

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
        if (marker != null) {
            marker.setIcon(descriptor);
        }
    }

    /** 第一次给点时在起点放下标记, 以后把标记挪回新的起点 */
    public void setPoints(List<LatLng> points) {
        handler.removeCallbacks(step);
        this.points = new ArrayList<>(points);
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().position(points.get(0)).icon(descriptor));
        } else {
            marker.setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalMillis = Math.max(1, seconds * 1000L);
    }

    public void startSmoothMove() {
        startTime = SystemClock.uptimeMillis();
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public Marker getMarker() {
        return marker;
    }

    public void removeMarker() {
        handler.removeCallbacks(step);
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    /** 按路程比例取折线上的点 */
    private LatLng positionAt(float fraction) {
        float total = 0;
        float[] lengths = new float[points.size()];
        for (int i = 1; i < points.size(); i++) {
            lengths[i] = AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
            total += lengths[i];
        }
        float left = fraction * total;
        for (int i = 1; i < points.size(); i++) {
            if (left <= lengths[i] && lengths[i] > 0) {
                LatLng a = points.get(i - 1), b = points.get(i);
                float t = left / lengths[i];
                return new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
            }
            left -= lengths[i];
        }
        return points.get(points.size() - 1);
    }
}

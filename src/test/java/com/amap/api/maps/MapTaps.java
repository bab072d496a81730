/*
 * Reads marker, location and polyline state straight from the map inside a TextureMapView. It taps
 * a marker by converting its position to screen pixels and dispatching a down touch and then an up
 * touch at that point.
 */
package com.amap.api.maps;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/** 测试用: 在地图替身上点一个标记(在它的屏幕位置按下又抬起), 读标记和定位点 */
public class MapTaps {

    public static void tap(TextureMapView view, Marker marker) {
        // The touch lands 4 dp above the marker's projected point, which is 8 pixels higher at a
        // density of 2.0.
        float[] p = view.getMap().toScreen(marker.getPosition());
        float y = p[1] - 4 * view.getResources().getDisplayMetrics().density;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long t = SystemClock.uptimeMillis();
            MotionEvent e = MotionEvent.obtain(t, t, action, p[0], y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * Returns a new list, so callers can keep or change it without touching the map's own marker
     * list.
     */
    public static List<Marker> markers(TextureMapView view) {
        return new ArrayList<>(view.getMap().markers);
    }

    /**
     * Returns the first marker whose title equals the given one, or null; a marker with a null
     * title never matches.
     */
    public static Marker titled(TextureMapView view, String title) {
        for (Marker m : view.getMap().markers) {
            if (title.equals(m.getTitle())) return m;
        }
        return null;
    }

    public static LatLng myLocation(TextureMapView view) {
        return view.getMap().myLocation;
    }

    public static int polylines(TextureMapView view) {
        return view.getMap().polylines.size();
    }
}

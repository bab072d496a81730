// 高德地图 SDK 的替身(plain stand-in, 不是渲染引擎): 标记, 折线, 镜头和定位蓝点都作为状态保存,
// 由 TextureMapView 用墨卡托投影画成简单的图; 点到标记时回调 OnMarkerClickListener
package com.amap.api.maps;

import android.location.Location;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final TextureMapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    // 与 SDK 一样, 镜头起初在北京
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10;
    LatLng myLocation;
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private boolean firstFix;
    private LocationSource locationSource;
    private AMapLocationClient ownClient;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMapClickListener mapClickListener;
    final Runnable changed = new Runnable() {
        @Override
        public void run() {
            view.postInvalidate();
        }
    };
    private final LocationSource.OnLocationChangedListener locationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = new LatLng(location.getLatitude(), location.getLongitude());
            // 类型 1(定位一次)只在第一次移镜头, 2..4 一直跟随, 其余不动镜头
            int type = myLocationStyle.getMyLocationType();
            // Types 3 and 4 only follow the fix here; the AMap SDK also turns the map or the
            // location icon to the heading for those types.
            if ((type == MyLocationStyle.LOCATION_TYPE_LOCATE && firstFix) || (type >= 2 && type <= 4)) {
                target = myLocation;
            }
            firstFix = false;
            changed.run();
        }
    };

    AMap(TextureMapView view) {
        this.view = view;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        changed.run();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** 有 LocationSource 时由它供位置, 否则地图自己用定位替身 */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        firstFix = true;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(locationListener);
            } else {
                locationSource.deactivate();
            }
        } else if (enabled) {
            ownClient = new AMapLocationClient(view.getContext());
            ownClient.setLocationOption(new AMapLocationClientOption().setInterval(myLocationStyle.getInterval()));
            ownClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    locationListener.onLocationChanged(location);
                }
            });
            ownClient.startLocation();
        } else {
            pauseOwnLocation();
            ownClient = null;
        }
        if (!enabled) {
            myLocation = null;
            changed.run();
        }
    }

    void pauseOwnLocation() {
        if (ownClient != null) {
            ownClient.stopLocation();
        }
    }

    void resumeOwnLocation() {
        if (ownClient != null) {
            ownClient.startLocation();
        }
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null) {
            fit(update.bounds, update.padding);
        }
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(3, Math.min(20, update.zoom));
        }
        changed.run();
    }

    /** 替身没有动画, 直接到位 */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        // onFinish runs before this method returns, durationMs is ignored, and onCancel is never
        // called; in the AMap SDK, onFinish follows the end of the animation.
        if (callback != null) {
            callback.onFinish();
        }
    }

    /** 镜头移到范围中心; 视图已有大小时选能看全范围(留出 padding)的缩放级别 */
    private void fit(LatLngBounds bounds, int padding) {
        target = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        double dx = mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude);
        double dy = mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude);
        int w = view.getWidth() - 2 * padding;
        int h = view.getHeight() - 2 * padding;
        if (w > 0 && h > 0 && (dx > 0 || dy > 0)) {
            double scale = Math.min(dx > 0 ? w / dx : Double.MAX_VALUE, dy > 0 ? h / dy : Double.MAX_VALUE);
            zoom = (float) Math.max(3, Math.min(20, Math.log(scale / tileSize(0)) / Math.log(2)));
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, changed);
        markers.add(marker);
        changed.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, changed);
        polylines.add(polyline);
        changed.run();
        return polyline;
    }

    /** 落在视图范围内的标记 */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> list = new ArrayList<>();
        for (Marker marker : markers) {
            float[] p = toScreen(marker.getPosition());
            if (p[0] >= 0 && p[1] >= 0 && p[0] <= view.getWidth() && p[1] <= view.getHeight()) {
                list.add(marker);
            }
        }
        return list;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** 视图收到的触摸: 先交给触摸监听; 抬起时点中标记(图标范围内)就回调标记点击, 否则回调地图点击 */
    void onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return;
        }
        float slop = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            float[] p = toScreen(markers.get(i).getPosition());
            // 图标的锚点在底边中点
            if (Math.abs(event.getX() - p[0]) < slop && event.getY() < p[1] + slop / 3 && event.getY() > p[1] - 2 * slop) {
                if (markerClickListener != null) {
                    // The return value is ignored, and nothing else happens after the callback; in
                    // the AMap SDK, returning false also moves the camera to the marker and shows
                    // its info window.
                    markerClickListener.onMarkerClick(markers.get(i));
                }
                return;
            }
        }
        if (mapClickListener != null) {
            double scale = tileSize(zoom);
            double x = mercatorX(target.longitude) + (event.getX() - view.getWidth() / 2f) / scale;
            double y = mercatorY(target.latitude) + (event.getY() - view.getHeight() / 2f) / scale;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
            mapClickListener.onMapClick(new LatLng(lat, x * 360 - 180));
        }
    }

    /** 经纬度在视图里的像素位置 */
    float[] toScreen(LatLng point) {
        double scale = tileSize(zoom);
        return new float[]{
                (float) (view.getWidth() / 2f + (mercatorX(point.longitude) - mercatorX(target.longitude)) * scale),
                (float) (view.getHeight() / 2f + (mercatorY(point.latitude) - mercatorY(target.latitude)) * scale)};
    }

    /** 该缩放级别下整个世界的像素宽度(256dp 的瓦片) */
    private double tileSize(float zoom) {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}

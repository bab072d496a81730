// 高德地图 SDK 的替身(plain stand-in): 新标记的参数
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    int period = 1;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /**
     * The value is only stored, and the stub's Marker never reads it, while the SDK uses period to
     * pace the animation of an icon list.
     */
    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }
}

// 高德地图 SDK 的替身(plain stand-in): 定位蓝点的样式; 类型 1..4 让镜头跟到定位点
package com.amap.api.maps.model;

public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;
    private BitmapDescriptor icon;
    private int type = 4;
    private long interval = 1000;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        // 替身不画精度圈
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        // 替身不画精度圈
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        // 替身不画精度圈
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    public int getMyLocationType() {
        return type;
    }

    public long getInterval() {
        return interval;
    }
}

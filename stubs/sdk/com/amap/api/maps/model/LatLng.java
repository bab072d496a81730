// 高德地图 SDK 的替身(plain stand-in): 经纬度
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Stores both values exactly as given, while the SDK constructor clamps latitude to plus or
     * minus 90 and wraps longitude into range.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}

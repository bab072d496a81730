// 高德地图 SDK 的替身(plain stand-in): 一个有名字的地点(导航终点)
package com.amap.api.maps.model;

public class Poi {
    private final String name;
    private final LatLng coordinate;

    /**
     * The poiId argument is dropped, while the SDK Poi keeps it and returns it from getPoiId.
     */
    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
    }

    public String getName() {
        return name;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }
}

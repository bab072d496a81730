/*
 * Distance helper built on AMap's straight-line distance.
 */
package com.cyvelix.qicai.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * 高德地图相关的小工具
 */
public class AMapUtil {

    /**
     * 两个经纬度之间的直线距离, 单位公里, 保留两位小数(调用处在后面拼 "km")
     */
    public static Double gps2m(double lat1, double lng1, double lat2, double lng2) {
        float meters = AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
        // Meters to kilometers with two decimals: 12345.6 m → 1234.56 → rounded 1235 → 12.35.
        return Math.round(meters / 10.0) / 100.0;
    }
}

// 高德地图 SDK 的替身(plain stand-in): 折线上离给定点最近的点, 真实计算(小范围内按平面算)
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    /** 返回(最近点所在线段的起点下标, 最近点); 少于两个点时为 null */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.size() < 2) {
            return null;
        }
        // 经度按纬度缩放, 让两个方向的单位长度相同
        double k = Math.cos(Math.toRadians(point.latitude));
        Pair<Integer, LatLng> best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < points.size() - 1; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double bx = (b.longitude - a.longitude) * k, by = b.latitude - a.latitude;
            double px = (point.longitude - a.longitude) * k, py = point.latitude - a.latitude;
            double len = bx * bx + by * by;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / len));
            double dx = px - t * bx, dy = py - t * by;
            double distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Pair<>(i, new LatLng(a.latitude + t * (b.latitude - a.latitude),
                        a.longitude + t * (b.longitude - a.longitude)));
            }
        }
        return best;
    }
}

// 高德地图 SDK 的替身(plain stand-in): 地图上的一条折线, 状态保存在地图里
package com.amap.api.maps.model;

import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final Runnable changed;
    private final PolylineOptions options;

    /** 由地图创建: owner 是地图的折线列表, changed 让地图重画 */
    public Polyline(PolylineOptions options, List<Polyline> owner, Runnable changed) {
        this.options = options;
        this.owner = owner;
        this.changed = changed;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public int getColor() {
        return options.color;
    }

    public float getWidth() {
        return options.width;
    }

    public void remove() {
        owner.remove(this);
        changed.run();
    }
}

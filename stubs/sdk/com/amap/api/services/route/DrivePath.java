// 高德搜索 SDK 的替身(small replacement): 一条驾车路线: 起点, 途经点, 终点依次连成的直线段
package com.amap.api.services.route;

import java.util.List;

public class DrivePath {
    private final List<DriveStep> steps;
    private final float distance;

    DrivePath(List<DriveStep> steps, float distance) {
        this.steps = steps;
        this.distance = distance;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    /** 米 */
    public float getDistance() {
        return distance;
    }
}

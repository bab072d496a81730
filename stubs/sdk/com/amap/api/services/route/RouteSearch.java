// 高德搜索 SDK 的替身(small replacement): 驾车路线 = 起点, 途经点, 终点依次连成的直线, 距离真实计算,
// 时间按 40 公里/小时; 结果在主线程异步交给监听者, 结果码 1000, 缺起点或终点时为 1901(参数无效)
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final List<LatLonPoint> passedBy;

        /** 驾车策略, 避让区域和避让道路对直线路线没有影响 */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.passedBy = passedBy == null ? Collections.<LatLonPoint>emptyList() : passedBy;
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The route and its distances are built at once on the caller's thread, and only the listener
     * call is posted, while the SDK computes the route off the calling thread. The mode and the
     * avoid arguments have no effect on the result here.
     */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final DriveRouteResult result;
        final int code;
        FromAndTo ft = query.fromAndTo;
        if (ft == null || ft.from == null || ft.to == null) {
            result = null;
            code = 1901;
        } else {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(ft.from);
            points.addAll(query.passedBy);
            points.add(ft.to);
            List<DriveStep> steps = new ArrayList<>();
            float distance = 0;
            for (int i = 1; i < points.size(); i++) {
                float d = PlaceTable.distance(points.get(i - 1), points.get(i));
                steps.add(new DriveStep(Arrays.asList(points.get(i - 1), points.get(i)), d));
                distance += d;
            }
            result = new DriveRouteResult(ft.from, ft.to,
                    Collections.singletonList(new DrivePath(steps, distance)));
            code = 1000;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDriveRouteSearched(result, code);
                }
            }
        });
    }
}

/*
 * Draws one driving route on an AMap as a single polyline that runs from the start point through
 * every step's points to the end point. It also adds start and end markers and, optionally,
 * waypoint markers. Each marker and polyline it adds is recorded, so removeFromMap takes all of
 * them off and zoomToSpan can frame the drawn line. The setters are read only inside addToMap, so
 * they must run before it, and zoomToSpan needs addToMap first to include the route shape.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.cyvelix.qicai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：把 DrivePath 各段连成一条线画在地图上，标出起点、终点（和途经点）
 */
public class DrivingRouteOverlay {

    private AMap mAMap;
    private DrivePath drivePath;
    /**
     * Converted once in the constructor.
     */
    private LatLng startPoint, endPoint;
    private List<LatLonPoint> throughPointList;
    private boolean nodeIconVisible = true;
    private boolean isColorfulline = true;
    /**
     * Every map object this overlay adds, kept so removeFromMap removes exactly these and nothing
     * else on the map.
     */
    private List<Marker> markers = new ArrayList<>();
    private List<Polyline> polylines = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPointList = throughPointList;
    }

    /**
     * 是否显示途经点的标记
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * 是否按路况着色；替身没有路况，着色时整条线画成畅通的绿色
     */
    public void setIsColorfulline(boolean colorful) {
        this.isColorfulline = colorful;
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        // Step points are appended in step order between the start and end points; two steps of 3
        // and 4 points give a line of 9 points.
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(toLatLng(point));
            }
        }
        points.add(endPoint);
        // Colorful mode draws the whole line in one green, otherwise one blue; no per-segment
        // colouring is done.
        polylines.add(mAMap.addPolyline(new PolylineOptions().addAll(points)
                .color(isColorfulline ? 0xFF43A047 : 0xFF1E88E5).width(12)));
        markers.add(mAMap.addMarker(new MarkerOptions().position(startPoint).title("起点")));
        markers.add(mAMap.addMarker(new MarkerOptions().position(endPoint).title("终点")));
        // A null waypoint list skips these markers, and so does a false nodeIconVisible.
        if (nodeIconVisible && throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                markers.add(mAMap.addMarker(new MarkerOptions().position(toLatLng(point))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.amap_through))));
            }
        }
    }

    /**
     * If addToMap ran twice, both copies are tracked and removed here together.
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        // Clearing after removal lets the overlay be added again without keeping references to
        // removed objects.
        markers.clear();
        polylines.clear();
    }

    /**
     * 移动镜头，看全整条路线
     */
    public void zoomToSpan() {
        // Start and end are included even before any line is drawn, so the bounds always have at
        // least those two points.
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        b.include(startPoint);
        b.include(endPoint);
        for (Polyline polyline : polylines) {
            for (LatLng point : polyline.getPoints()) {
                b.include(point);
            }
        }
        // 100 is the padding in pixels kept around the bounds.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}

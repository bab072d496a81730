// 高德导航 SDK 的替身(plain stand-in): 从当前位置(定位替身)到终点按直线算路, 打开路线页 AmapRouteActivity,
// 并通过 INaviInfoCallback 报出算路成功和播报文字; 不做真正的导航
package com.amap.api.navi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.Locale;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private int routeId;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, final INaviInfoCallback callback) {
        AMapLocation here = AMapLocationClient.current();
        LatLng end = params.getEnd().getCoordinate();
        float meters = AMapUtils.calculateLineDistance(new LatLng(here.getLatitude(), here.getLongitude()), end);
        // 城市里按 30 公里/小时估时间
        final String text = String.format(Locale.CHINA, "全程%.1f公里，大约需要%d分钟", meters / 1000, Math.round(meters / 500));
        Intent intent = new Intent(context, AmapRouteActivity.class)
                .putExtra("name", params.getEnd().getName())
                .putExtra("route", text)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        final int id = ++routeId;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onCalculateRouteSuccess(new int[]{id});
                    callback.onGetNavigationText(text);
                }
            });
        }
    }
}

// 高德定位 SDK 的替身(plain stand-in): 这里没有定位设备; 启动后在主线程按间隔上报系统属性
// amap.lat / amap.lng / amap.city 给出的位置(缺省为 app 自己的缺省位置: 南宁), 错误码 0
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onLocationChanged(current());
            }
            handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** 立即(异步)报一次, 之后每个间隔再报 */
    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    /**
     * Here this only stops the reports and drops the listener, so the client still works
     * afterwards; the AMap SDK client must not be used after onDestroy.
     */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** 设备当前位置: 省份与 AOI 取自地点表(同城的省份, 500 米内最近的地点名) */
    public static AMapLocation current() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "22.836949")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "108.3768")));
        location.city = System.getProperty("amap.city", "南宁市");
        location.province = PlaceTable.provinceOf(location.city);
        location.aoiName = PlaceTable.nearestName(location.getLatitude(), location.getLongitude(), 500);
        return location;
    }
}

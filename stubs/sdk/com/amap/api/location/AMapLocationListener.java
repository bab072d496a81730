// 高德定位 SDK 的替身(plain stand-in): 定位结果回调接口
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

// 高德定位 SDK 的替身(plain stand-in): 一次定位结果, 错误码 0 表示成功
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String city = "";
    String province = "";
    String aoiName = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /**
     * Always 0 here, unlike the AMap SDK, which reports nonzero codes when a fix fails or location
     * permission is missing.
     */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getAoiName() {
        return aoiName;
    }
}

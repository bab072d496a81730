// 高德搜索 SDK 的替身(small replacement): 地理编码结果; app 不做地理编码, 替身也不会给出它
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

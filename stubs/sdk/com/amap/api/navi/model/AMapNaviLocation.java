// 高德导航 SDK 的替身(plain stand-in): 导航中的位置; 替身不做导航, 不会报出它
package com.amap.api.navi.model;

public class AMapNaviLocation {
}

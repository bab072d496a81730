// 高德搜索 SDK 的替身(small replacement): 公交路线结果; app 只算驾车路线, 替身不会给出它
package com.amap.api.services.route;

public class BusRouteResult {
}

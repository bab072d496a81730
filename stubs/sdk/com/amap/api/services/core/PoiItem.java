// 高德搜索 SDK 的替身(small replacement): 一个地点(取自 PlaceTable), toString() 是地点名
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String typeDes;
    private final String adName;
    private final String snippet;
    private final String tel;
    private final LatLonPoint point;
    private final String cityName;
    private final String provinceName;
    private int distance = -1;

    public PoiItem(String title, String typeDes, String adName, String snippet, String tel,
                   LatLonPoint point, String cityName, String provinceName) {
        this.title = title;
        this.typeDes = typeDes;
        this.adName = adName;
        this.snippet = snippet;
        this.tel = tel;
        this.point = point;
        this.cityName = cityName;
        this.provinceName = provinceName;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeDes() {
        return typeDes;
    }

    /** 区县名 */
    public String getAdName() {
        return adName;
    }

    /** 地址 */
    public String getSnippet() {
        return snippet;
    }

    public String getTel() {
        return tel;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /** 到周边搜索中心的米数; 不是周边搜索时为 -1 */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        return title;
    }
}

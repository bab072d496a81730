/*
 * Plain point with public, mutable fields and a single constructor.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 车队路线选点列表里的一个地点，字段直接读取
 */
public class PositionEntity {

    public double latitue;
    public double longitude;
    public String address;
    /**
     * 城市编码，例如北京是 "010"
     */
    public String city;
    public String details;

    /**
     * Latitude comes before longitude and both are doubles. Swapping them, for example (116.4,
     * 39.9), still compiles and silently misplaces the point.
     */
    public PositionEntity(double latitude, double longitude, String address, String city, String details) {
        this.latitue = latitude;
        this.longitude = longitude;
        this.address = address;
        this.city = city;
        this.details = details;
    }
}

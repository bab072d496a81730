/*
 * Mutable holder of one day string with a setter and a getter.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 行程安排的一天（本地数据）
 */
public class GroupRoadBean {

    private String day;

    public void setDay(String day) {
        this.day = day;
    }

    public String getDay() {
        return day;
    }
}

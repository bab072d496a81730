/*
 * Mutable holder of a single event string, set and read through its accessors.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 注意事项的一条（本地数据）
 */
public class GroupEventBean {

    private String event;

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}

/*
 * Immutable event whose single int is fixed at construction and has no setter, so it can only be
 * read.
 */
package com.cyvelix.qicai.model.entity;

/**
 * EventBus 事件：toVip 为 1 时主页切到我的页
 */
public class EventToVipEntity {

    private int toVip;

    public EventToVipEntity(int toVip) {
        this.toVip = toVip;
    }

    public int getToVip() {
        return toVip;
    }
}

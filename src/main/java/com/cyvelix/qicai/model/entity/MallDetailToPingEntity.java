/*
 * Immutable event: its one int is fixed by the constructor and can only be read through the
 * getter.
 */
package com.cyvelix.qicai.model.entity;

/**
 * EventBus 事件：toPing 为 1 时商品详情切到评价页
 */
public class MallDetailToPingEntity {

    private int toPing;

    public MallDetailToPingEntity(int toPing) {
        this.toPing = toPing;
    }

    public int getToPing() {
        return toPing;
    }
}

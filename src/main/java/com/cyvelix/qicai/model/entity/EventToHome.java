/*
 * Immutable event: its single int is set once by the constructor and then only read through the
 * getter.
 */
package com.cyvelix.qicai.model.entity;

/**
 * EventBus 事件：toHome 为 1 时主页切到商学院页
 */
public class EventToHome {

    private int toHome;

    public EventToHome(int toHome) {
        this.toHome = toHome;
    }

    public int getToHome() {
        return toHome;
    }
}

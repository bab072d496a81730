/*
 * Immutable event: the int passed to the constructor is its only state and is exposed by a getter.
 */
package com.cyvelix.qicai.model.entity;

/**
 * EventBus 事件：toBenefit 为 1 时主页切到盈利会页
 */
public class MessageEvent {

    private int toBenefit;

    public MessageEvent(int toBenefit) {
        this.toBenefit = toBenefit;
    }

    public int getToBenefit() {
        return toBenefit;
    }
}

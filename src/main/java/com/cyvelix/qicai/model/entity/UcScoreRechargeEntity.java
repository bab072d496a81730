/*
 * Holds the status code and message of a coin exchange request.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 消费币兑换七彩币的返回
 */
public class UcScoreRechargeEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Reply holding an int code and a msg string, exposed through getters only.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 意见反馈的返回
 */
public class FeedbackEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

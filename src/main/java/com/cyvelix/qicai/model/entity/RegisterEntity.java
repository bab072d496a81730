/*
 * Holds the status code and message that a registration request returns.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 注册的返回
 */
public class RegisterEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

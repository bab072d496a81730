/*
 * Reply carrying an int code and a msg string, readable through getters only.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 保存收货地址的返回
 */
public class KeepAddressEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

/*
 * Holds the status code and message returned when the default delivery address is set.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 设置默认收货地址的返回
 */
public class VipSettingAddressEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

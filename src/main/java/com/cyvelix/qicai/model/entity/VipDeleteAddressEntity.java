/*
 * Holds the status code and message returned when a delivery address is deleted.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 删除收货地址的返回
 */
public class VipDeleteAddressEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

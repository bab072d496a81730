/*
 * Reply holding an int code and a msg string, readable through getters only.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 删除购物车商品的返回
 */
public class MallCartDelEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

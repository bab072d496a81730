/*
 * Reply with an int code and a msg string, exposed only through getters.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 购物车改数量的返回
 */
public class MallCartCCountEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

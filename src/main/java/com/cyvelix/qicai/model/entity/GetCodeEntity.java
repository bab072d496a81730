/*
 * Reply carrying an int code and a msg string, exposed only through getters.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 获取短信验证码的返回
 */
public class GetCodeEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

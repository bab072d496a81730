/*
 * Reply with an int code and a msg string, readable through getters only.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 找回、修改密码的返回
 */
public class ForgetPwdEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

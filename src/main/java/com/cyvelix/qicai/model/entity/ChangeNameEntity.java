/*
 * Two-field reply with an int code and a msg string, both only readable through getters.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 修改昵称的返回
 */
public class ChangeNameEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

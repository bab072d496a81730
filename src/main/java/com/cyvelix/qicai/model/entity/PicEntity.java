/*
 * Reply with an int code and a msg string, both getter-only.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 上传头像的返回
 */
public class PicEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

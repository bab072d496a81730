/*
 * Gson model with a code and a data object holding an int status; a missing status reads as 0, not
 * 1.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 预约到店的返回，status 为 1 表示预约成功
 */
public class BenefitBespokeEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}

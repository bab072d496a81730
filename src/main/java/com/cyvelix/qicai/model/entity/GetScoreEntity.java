/*
 * Reply whose score sits inside data, so it is read as getData().getScore(); data is null if the
 * key is absent.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 查询可兑换的消费币
 */
public class GetScoreEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String score;

        public String getScore() {
            return score;
        }
    }
}

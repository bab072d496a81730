/*
 * Models the profile response: a status code, a message, and data with the avatar, nickname,
 * phone, level and three balance values.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 我的资料和钱包余额
 */
public class UserInformationEntity {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        private String phone;
        /**
         * Balances arrive as strings; parse them before comparing or summing, and expect null if
         * the key is absent.
         */
        private String now_money;
        /**
         * A distinct response field from uc_score below; keep the two apart when showing balances.
         */
        private String uc_score_expend;
        private String level;
        private String uc_score;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getNow_money() {
            return now_money;
        }

        public String getUc_score_expend() {
            return uc_score_expend;
        }

        public String getLevel() {
            return level;
        }

        public String getUc_score() {
            return uc_score;
        }
    }
}

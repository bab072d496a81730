/*
 * Login reply: code and msg at the top, then data with a ticket and a user that holds uid and
 * uc_id.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 微信登录的返回
 */
public class LoginWechatEntity {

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

    /**
     * Same shape as the Weibo reply's data, but a distinct nested type, so one cannot be passed
     * where the other is expected.
     */
    public static class DataBean {

        private String ticket;
        private UserBean user;

        public String getTicket() {
            return ticket;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {

            private String uid;
            private String uc_id;

            public String getUid() {
                return uid;
            }

            public String getUc_id() {
                return uc_id;
            }
        }
    }
}

/*
 * Models the version check response: a status code and message at the top level, plus data with
 * the version string, download link, update notes and a second message.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 版本检查的返回
 */
public class VersionEntity {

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

        /**
         * A string, so comparing it with the installed version needs parsing rather than plain
         * string order, in which "1.10" sorts before "1.9".
         */
        private String version;
        private String download_url;
        private String update_detail;
        /**
         * Separate from the top-level msg; both are read and they may differ.
         */
        private String msg;

        public String getVersion() {
            return version;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getUpdate_detail() {
            return update_detail;
        }

        public String getMsg() {
            return msg;
        }
    }
}

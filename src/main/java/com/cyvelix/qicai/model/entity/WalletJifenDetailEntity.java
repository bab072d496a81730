/*
 * Models one page of wallet points history: a code and data with score_list, where each entry
 * gives a time string, a description and a score string.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 钱包积分明细
 */
public class WalletJifenDetailEntity {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Filled only when the response carries data; WalletJifenDetailPresenter forwards this
         * entity only when code is 0.
         */
        private List<ScoreListBean> score_list;

        public List<ScoreListBean> getScore_list() {
            return score_list;
        }

        public static class ScoreListBean {

            /**
             * The time comes already formatted as a string.
             */
            private String time_s;
            private String desc;
            private String score;

            public String getTime_s() {
                return time_s;
            }

            public String getDesc() {
                return desc;
            }

            public String getScore() {
                return score;
            }
        }
    }
}

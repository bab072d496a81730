/*
 * Models one page of wallet balance history: a code and data with money_list, where each entry
 * gives a time string, a description and an amount string.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 钱包余额明细
 */
public class WalletYueDetailEntity {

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
         * Filled only when the response carries data; WalletYueDetailPresenter forwards this
         * entity only when code is 0.
         */
        private List<MoneyListBean> money_list;

        public List<MoneyListBean> getMoney_list() {
            return money_list;
        }

        public static class MoneyListBean {

            private String time_s;
            private String desc;
            /**
             * The amount is a string; parse it with BigDecimal before summing so cents stay exact.
             */
            private String money;

            public String getTime_s() {
                return time_s;
            }

            public String getDesc() {
                return desc;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}

/*
 * Gson model with a code and data holding a status string plus an appoint object with phone and
 * appointtime strings.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 商铺能否预约；status "1" 表示已有预约
 */
public class BenefitIsBespokeEntity {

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
         * A string here while BenefitBespokeEntity uses an int status, so compare with
         * "1".equals(status), which also handles a null status.
         */
        private String status;
        private AppointBean appoint;

        public String getStatus() {
            return status;
        }

        public AppointBean getAppoint() {
            return appoint;
        }

        public static class AppointBean {

            private String phone;
            private String appointtime;

            public String getPhone() {
                return phone;
            }

            public String getAppointtime() {
                return appointtime;
            }
        }
    }
}

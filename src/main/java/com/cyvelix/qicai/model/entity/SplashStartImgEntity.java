/*
 * Models the splash-screen ad response: data holding a list of ads, each reduced to a picture
 * string.
 */
package com.cyvelix.qicai.model.entity;

import java.util.List;

/**
 * 按 cat_key 取的广告图（启动页广告）
 */
public class SplashStartImgEntity {

    /**
     * There is no code field, so callers can judge the result only by whether data and adver are
     * present.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<AdverBean> adver;

        public List<AdverBean> getAdver() {
            return adver;
        }

        public static class AdverBean {

            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}

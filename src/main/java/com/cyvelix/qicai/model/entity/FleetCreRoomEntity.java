/*
 * Outgoing message built through setters only and then serialized, with the field names used as
 * the JSON keys, so renaming a field changes the message. It holds a user block plus a route made
 * of a start, an end and a list of intermediate points. All three route types share AddressBean's
 * fields.
 */
package com.cyvelix.qicai.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 创建车队的 creategroup 消息，用 Gson 转成 JSON 发给车队长连接
 */
public class FleetCreRoomEntity {

    private String type;
    private String pwd;
    private UserinfoBean userinfo;
    private FirstAddressBean first_address;
    private EndAddressBean end_address;
    /**
     * Intermediate points in list order; an empty list and a null list serialize differently.
     */
    private List<ThroughAddressBean> through_address;

    public void setType(String type) {
        this.type = type;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public void setFirst_address(FirstAddressBean first_address) {
        this.first_address = first_address;
    }

    public void setEnd_address(EndAddressBean end_address) {
        this.end_address = end_address;
    }

    public void setThrough_address(List<ThroughAddressBean> through_address) {
        this.through_address = through_address;
    }

    /**
     * Coordinates are held as strings, so whatever text the caller sets, for example "39.9", is
     * sent unchanged with no numeric check.
     */
    public static class UserinfoBean {

        private String uid;
        private String avatar;
        private String lat;
        private String lng;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }

    /**
     * 路线上的一个点；经度的键是 "long"，进入房间时按这个键读回路线
     */
    public static class AddressBean {

        private String lat;
        /**
         * long is a Java keyword and cannot name a field, so the annotation supplies that key.
         */
        @SerializedName("long")
        private String longX;
        private String city;

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLongX(String longX) {
            this.longX = longX;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }

    /**
     * Adds nothing to AddressBean, so start, end and intermediate points all serialize with
     * identical keys.
     */
    public static class FirstAddressBean extends AddressBean {
    }

    public static class EndAddressBean extends AddressBean {
    }

    public static class ThroughAddressBean extends AddressBean {
    }
}

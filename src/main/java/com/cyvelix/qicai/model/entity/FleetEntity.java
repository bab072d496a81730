/*
 * Only the nested ListBean holds data: each list entry gives a room id, an online value and a
 * background image, all as strings.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 车队长连接 grouplist 消息里的车队列表
 */
public class FleetEntity {

    public static class ListBean {

        private String room_id;
        private String online;
        private String bgimg;

        public String getRoom_id() {
            return room_id;
        }

        public String getOnline() {
            return online;
        }

        public String getBgimg() {
            return bgimg;
        }
    }
}

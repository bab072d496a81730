/*
 * Holds one type string that can be set; the class offers no getter for it.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 自驾游列表的一项（本地数据）
 */
public class GroupSelfBean {

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}

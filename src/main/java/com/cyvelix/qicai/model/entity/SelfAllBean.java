/*
 * Simple holder for one locally built list item; unlike the response models it has a setter, so
 * code fills its title directly.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 自驾、跟团列表的一项（本地数据）
 */
public class SelfAllBean {

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

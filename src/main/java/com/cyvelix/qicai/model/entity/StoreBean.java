/*
 * Holds one shop group in a cart list: an id and a name fixed at construction, plus a checked flag
 * that can be toggled.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 购物车里的一个店铺分组
 */
public class StoreBean {

    private String id;
    private String name;
    /**
     * 店铺是否被勾选
     */
    private boolean isChecked;
    /**
     * 店铺是否处于编辑状态
     */
    private boolean isEditing;

    /**
     * All four values come from the caller, and only isChecked can change afterwards, through
     * setChecked.
     */
    public StoreBean(String id, String name, boolean isChecked, boolean isEditing) {
        this.id = id;
        this.name = name;
        this.isChecked = isChecked;
        this.isEditing = isEditing;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}

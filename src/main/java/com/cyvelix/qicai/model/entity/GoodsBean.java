/*
 * Cart line item built in one constructor call. Only count, checked and editing can change
 * afterwards through setters; every other field stays as constructed.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 购物车里的一件商品
 */
public class GoodsBean {

    private String id;
    private String name;
    private String imageUrl;
    private String desc;
    /**
     * 原价
     */
    private int prime_price;
    /**
     * price is a double but prime_price is an int, and they sit next to each other in the
     * constructor. Passing 88 for price widens silently to 88.0, so swapping the two arguments
     * still compiles when both are whole numbers.
     */
    private double price;
    private int count;
    /**
     * 商品类型
     */
    private int goodsType;
    /**
     * 商品是否被勾选
     */
    private boolean isChecked;
    /**
     * 商品是否处于编辑状态
     */
    private boolean isEditing;

    public GoodsBean(String id, String name, String imageUrl, String desc, int prime_price, double price, int count,
                     int goodsType, boolean isChecked, boolean isEditing) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.prime_price = prime_price;
        this.price = price;
        this.count = count;
        this.goodsType = goodsType;
        this.isChecked = isChecked;
        this.isEditing = isEditing;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    /**
     * No range check: zero or a negative count is stored as given.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }
}

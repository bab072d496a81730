package com.cyvelix.qicai.model.entity;

/**
 * 首页轮播的返回，界面不读取内容
 */
public class HomeBannerEntity {
}

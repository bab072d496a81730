package com.cyvelix.qicai.model.entity;

/**
 * 首页官方活动的返回，界面不读取内容
 */
public class HomeSystemnewsEntity {
}

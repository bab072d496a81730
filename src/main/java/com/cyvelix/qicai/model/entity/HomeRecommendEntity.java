package com.cyvelix.qicai.model.entity;

/**
 * 首页热门资源的返回，界面不读取内容
 */
public class HomeRecommendEntity {
}

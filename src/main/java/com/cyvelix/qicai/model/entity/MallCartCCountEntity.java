package com.cyvelix.qicai.model.entity;

/**
 * 购物车改数量的返回，界面不读取内容
 */
public class MallCartCCountEntity {
}

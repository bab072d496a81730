package com.cyvelix.qicai.model.entity;

/**
 * 删除购物车商品的返回，界面不读取内容
 */
public class MallCartDelEntity {
}

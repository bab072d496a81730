package com.cyvelix.qicai.model.entity;

/**
 * 清空购物车的返回，界面不读取内容
 */
public class CleanCartEntity {
}

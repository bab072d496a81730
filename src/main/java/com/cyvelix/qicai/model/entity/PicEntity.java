package com.cyvelix.qicai.model.entity;

/**
 * 上传头像的返回，界面不读取内容
 */
public class PicEntity {
}

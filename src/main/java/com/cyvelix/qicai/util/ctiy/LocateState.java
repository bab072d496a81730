/*
 * Integer codes marking a location lookup as running, successful or failed.
 */
package com.cyvelix.qicai.util.ctiy;

/**
 * 定位状态的封装类
 */
public class LocateState {

    public static final int LOCATING = 111;//定位中

    public static final int SUCCESS = 888;//定位成功

    public static final int FAILED = 666;//定位失败

}

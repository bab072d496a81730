/*
 * Turns an authorization callback's integer action code into a log label, e.g. 3 becomes "action
 * 3".
 */
package com.cyvelix.qicai.model.entity;

/**
 * 第三方登录回调的辅助方法
 */
public class ResourcesManager {

    /**
     * 把授权回调里的动作码转成日志用的文字
     */
    public static String actionToString(int action) {
        return "action " + action;
    }
}

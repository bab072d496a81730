package com.cyvelix.qicai.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null 或长度为 0 都算空; 调用处自己先 trim()
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}

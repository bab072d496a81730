/*
 * Turns user-info maps from third-party login into text for logs, or pulls out one value as a
 * string.
 */
package com.cyvelix.qicai.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 三方登录返回的用户信息(HashMap)转文字
 */
public class StrUtils {

    /**
     * 每个键值一行, 嵌套的 Map 多缩进一层, 用于打日志
     */
    public static String format(String indent, HashMap<String, Object> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            sb.append(indent).append(entry.getKey()).append(": ");
            // Example with indent "": {name=a, loc={city=b}} gives "name: a", then "loc: "
            // followed by "  city: b" on the next line. Line order follows HashMap iteration, not
            // insertion, and a null value prints "null".
            if (value instanceof HashMap) {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> child = (HashMap<String, Object>) value;
                sb.append('\n').append(format(indent + "  ", child));
            } else {
                sb.append(value).append('\n');
            }
        }
        return sb.toString();
    }

    /**
     * 取某个键的值; 没有这个键时为空串
     */
    public static String formatKey(String key, HashMap<String, Object> map) {
        Object value = map.get(key);
        // A key present with a null value also gives the empty string.
        return value == null ? "" : String.valueOf(value);
    }
}

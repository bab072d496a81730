/*
 * Returns true when a string is null or only whitespace.
 */
package com.cyvelix.qicai.util;

public class A3DMapUtil {
    public static boolean IsEmptyOrNullString(String s) {
        return (s == null) || (s.trim().length() == 0);
    }
}

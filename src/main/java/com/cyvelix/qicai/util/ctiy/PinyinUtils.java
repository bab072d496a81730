/*
 * Maps a pinyin string to a section label taken from its first character.
 */
package com.cyvelix.qicai.util.ctiy;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    /**
     * 获取拼音的首字母
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) return "定位";
        String c = pinyin.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(c).matches()) {
            return c.toUpperCase();
        } else {
            // Only a leading "1" gives the second label; "0" and every other non-letter give the
            // first, as does empty or null input.
            if ("0".equals(c)) {
                return "定位";
            } else if ("1".equals(c)) {
                return "热门";
            }
            return "定位";
        }
    }

}

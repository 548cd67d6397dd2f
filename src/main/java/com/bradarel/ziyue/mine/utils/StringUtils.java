package com.bradarel.ziyue.mine.utils;

/**
 * Text helpers.
 */
public class StringUtils {

    /** Half-width to full-width characters, so mixed Chinese and Latin text wraps evenly. */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                c[i] = (char) 12288;
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}

/*
 * Formats counts for display. Values below 9999 are printed as they are, and from 9999 up they are
 * shown in units of 万 (ten thousand) with one decimal.
 */
package com.bradarel.ziyue.other.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class NumberUtils {
    /**
     * 给数字转中文显示
     */
    public static String formatNum(int num) {
        String numStr = "";
        if (num < 9999) {
            numStr = num+"";
        } else {
            // For 12345: 12345 / 10000.00 = 1.2345, which rounds half up at one place to give
            // "1.2万".
            double temp = num / 10000.00;
            BigDecimal bd = new BigDecimal(temp);
            bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
            numStr = bd.toString() + "万";
        }
        return numStr;
    }

    /**
     * Null, empty or non-integer text, including numbers beyond int range, all give "0".
     */
    public static String formatNum(String numStr) {
        String num_temp = "0";
        if (TextUtils.isEmpty(numStr)) {
            num_temp = "0";
        } else {
            try {
                num_temp = formatNum(Integer.parseInt(numStr));
            } catch (Exception e) {
                num_temp = "0";
            }
        }
        return num_temp;
    }
}

package com.bradarel.ziyue.pair.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates in the form the birthday API takes.
 */
public class DataUtils {

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurentData() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}

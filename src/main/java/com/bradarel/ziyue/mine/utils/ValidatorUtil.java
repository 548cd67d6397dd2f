package com.bradarel.ziyue.mine.utils;

import java.util.regex.Pattern;

/**
 * Checks a mainland China mobile number: 11 digits starting with 1 and a digit 3 to 9.
 */
public class ValidatorUtil {
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }
}

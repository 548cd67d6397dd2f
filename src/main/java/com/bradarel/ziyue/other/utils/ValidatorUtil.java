/*
 * Holds four patterns compiled once and a check for each. A null input returns false without
 * reaching the pattern, so the checks accept null.
 */
package com.bradarel.ziyue.other.utils;

import java.util.regex.Pattern;

/** Input checks of the sign-in and form screens. */
public class ValidatorUtil {
    /**
     * Eleven digits, the first 1 and the second 3 to 9: "13912345678" passes, and "12912345678"
     * fails on its second digit.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Letters and digits only, so "abc123" passes and "abc12!" fails.
     */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    private static final Pattern CHECK_NUM = Pattern.compile("^\\d{4,6}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** A verification code: 4 to 6 digits. */
    public static boolean isCheckNum(String code) {
        return code != null && CHECK_NUM.matcher(code).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}

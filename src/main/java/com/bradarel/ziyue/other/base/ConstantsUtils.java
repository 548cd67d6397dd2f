/*
 * Holds two shared integer status codes: SUSS as 0 and FAIL as 1.
 */
package com.bradarel.ziyue.other.base;

/**
 常量类
 */

public class ConstantsUtils {
    public static final int SUSS = 0;
    public static final int FAIL = 1;
}

/*
 * Integer result codes shared as constants: FAIL_CODE is 1, SUSS_CODE is 0.
 */
package com.bradarel.ziyue.mall.constants;

public class MallContants {
    public static final int FAIL_CODE = 1;
    public static final int SUSS_CODE = 0;
}

/*
 * Groups a recipient name, phone and address as three private strings.
 */
package com.bradarel.ziyue.mall.bean;

/**
 * 收货地址ModeInfo
 */

public class AddressInfo {
    private String name;
    private String phone;
    private String adress;
}

package com.bradarel.ziyue.mall.bean;

/**
 * 我的购物车
 */

public class MyShopCarBean {
}

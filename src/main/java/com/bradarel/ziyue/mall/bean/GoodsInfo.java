package com.bradarel.ziyue.mall.bean;

/**
 * 商品
 */

public class GoodsInfo {
}

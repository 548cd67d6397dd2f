package com.bradarel.ziyue.mall.bean;

/**
 * 商品商家信息评价
 */

public class GoodCommentInfo {
}

package com.bradarel.ziyue.mall.bean;

/**
 * 店铺商品列表 (data.params.goods), in the shape of every goods list.
 */
public class ProductListBean extends ProductJwBean {
}

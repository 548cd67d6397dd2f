package com.bradarel.ziyue.mall.bean;

/**
 * 搜索商品的结果 (data.params.goods), in the shape of every goods list.
 */
public class GoodsSearchBean extends ProductJwBean {
}

package com.bradarel.ziyue.mall.bean;

//这个是我的退货
public class ReturnGoodsBean {
}

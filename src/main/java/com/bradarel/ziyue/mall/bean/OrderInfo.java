/*
 * Holds one order-form row as five strings that are set only through the constructor and then only
 * read, so changing a row means building a new instance. Quantity and price stay strings, so any
 * arithmetic on them needs parsing first.
 */
package com.bradarel.ziyue.mall.bean;

/**
 * One goods row of the order form.
 */
public class OrderInfo {
    private String num;
    private String price;
    private String goodsAttr;
    private String goodsName;
    private String thumb;

    public OrderInfo(String num, String price, String goodsAttr, String goodsName, String thumb) {
        this.num = num;
        this.price = price;
        this.goodsAttr = goodsAttr;
        this.goodsName = goodsName;
        this.thumb = thumb;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getGoodsAttr() {
        return goodsAttr;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getThumb() {
        return thumb;
    }
}

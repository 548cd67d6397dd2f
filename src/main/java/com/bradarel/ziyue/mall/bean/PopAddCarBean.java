/*
 * Carries the five text values an add-to-cart entry needs: an icon reference, a name, a price and
 * two count strings. The constructor fills all five at once, and each value has its own getter and
 * setter, so callers build the object once and adjust single values later.
 */
package com.bradarel.ziyue.mall.bean;

/**
 * APP加入购物车的bean
 */

public class PopAddCarBean {
    String ivAddCarIcon;
    String tvAddCarName;
    String tvAddCarPrice;
    String tvAddCarNum;
    String tvNum;

    /**
     * Arguments are positional strings in the order icon, name, price, add-car count, num; the
     * last two share a type, so swapping them still compiles.
     */
    public PopAddCarBean(String ivAddCarIcon, String tvAddCarName, String tvAddCarPrice, String tvAddCarNum, String tvNum) {
        this.ivAddCarIcon = ivAddCarIcon;
        this.tvAddCarName = tvAddCarName;
        this.tvAddCarPrice = tvAddCarPrice;
        this.tvAddCarNum = tvAddCarNum;
        this.tvNum = tvNum;
    }

    public String getTvAddCarName() {
        return tvAddCarName;
    }

    public void setTvAddCarName(String tvAddCarName) {
        this.tvAddCarName = tvAddCarName;
    }
    public String getIvAddCarIcon() {
        return ivAddCarIcon;
    }

    public void setIvAddCarIcon(String ivAddCarIcon) {
        this.ivAddCarIcon = ivAddCarIcon;
    }

    public String getTvNum() {
        return tvNum;
    }

    public void setTvNum(String tvNum) {
        this.tvNum = tvNum;
    }

    public String getTvAddCarNum() {
        return tvAddCarNum;
    }

    public void setTvAddCarNum(String tvAddCarNum) {
        this.tvAddCarNum = tvAddCarNum;
    }
    public  String getTvAddCarPrice() {
        return tvAddCarPrice;
    }

    public void setTvAddCarPrice(String tvAddCarPrice) {
        this.tvAddCarPrice = tvAddCarPrice;
    }
}

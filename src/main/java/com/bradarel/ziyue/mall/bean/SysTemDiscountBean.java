/*
 * Holds the reply listing coupon types a user can claim: a status code and message, and for each
 * type only its numeric typeId.
 */
package com.bradarel.ziyue.mall.bean;

import java.util.List;

/**
 * 系统优惠券类型 (the coupon types a user can claim by number).
 */
public class SysTemDiscountBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int typeId;

        public int getTypeId() {
            return typeId;
        }
    }
}

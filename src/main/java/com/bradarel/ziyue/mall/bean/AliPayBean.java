package com.bradarel.ziyue.mall.bean;

/**
 * 支付宝支付参数: data is the signed order string handed to PayTask.
 */
public class AliPayBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}

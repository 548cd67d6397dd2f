/*
 * Mutable holder for one recharge option: two amounts kept as strings and an on/off flag.
 */
package com.bradarel.ziyue.mine.beens;

public class RechargeItemBeen {
    /**
     * Both amounts are strings, so any arithmetic or formatting is left to callers, and each is
     * null until set.
     */
    private String rmbMoney;
    private String weMoney;
    /**
     * Defaults to false, so an item stays off until setEnAble(true) is called.
     */
    private boolean enAble;

    public String getRmbMoney() {
        return rmbMoney;
    }

    public void setRmbMoney(String rmbMoney) {
        this.rmbMoney = rmbMoney;
    }

    public String getWeMoney() {
        return weMoney;
    }

    public void setWeMoney(String weMoney) {
        this.weMoney = weMoney;
    }

    public boolean isEnAble() {
        return enAble;
    }

    public void setEnAble(boolean enAble) {
        this.enAble = enAble;
    }
}

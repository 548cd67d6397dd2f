/*
 * Mutable pair of int values, page index and type, each with a getter and a setter; both read 0
 * until their setters are called.
 */
package com.bradarel.ziyue.mine.beens;

public class OrderTypeBeen {
    private int pageIndex;
    private int type;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

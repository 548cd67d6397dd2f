/*
 * Orders broadcast lists so that a larger wbDate comes earlier.
 */
package com.bradarel.ziyue.square.utils;

import com.bradarel.ziyue.square.bean.SquareListBean;

import java.util.Comparator;

/**
 * Sorts broadcasts by wbDate, newest first.
 */
public class SquareComparator implements Comparator<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean> {
    @Override
    public int compare(SquareListBean.DataBean.ParamsBean.WeBroadcastsBean o1, SquareListBean.DataBean.ParamsBean.WeBroadcastsBean o2) {

        // Example: wbDates 200 and 100 give compare(100, 200) = -1, so 200 sorts first.
        return Long.compare(o2.getWbDate(), o1.getWbDate());
    }


}

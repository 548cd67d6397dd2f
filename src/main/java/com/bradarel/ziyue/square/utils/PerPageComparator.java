package com.bradarel.ziyue.square.utils;

import com.bradarel.ziyue.circle.bean.MyPerPageInfo;

import java.util.Comparator;

/**
 * Sorts records by homePageDate, newest first, by comparing the dates in descending order.
 */
public class PerPageComparator implements Comparator<MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean> {

    @Override
    public int compare(MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean o1, MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean o2) {
        return Long.compare(o2.getHomePageDate(), o1.getHomePageDate());
    }


}

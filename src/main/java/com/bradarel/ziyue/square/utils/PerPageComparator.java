package com.bradarel.ziyue.square.utils;

import com.bradarel.ziyue.circle.bean.MyPerPageInfo;

import java.util.Comparator;

/**
 * Sorts records by homePageDate, newest first, by negating the ascending difference.
 */
public class PerPageComparator implements Comparator<MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean> {

    @Override
    public int compare(MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean o1, MyPerPageInfo.DataBean.ParamsBean.HisRecordsBean o2) {
        return -(int)(o1.getHomePageDate()-o2.getHomePageDate());
    }


}

/*
 * Sorts broadcast comments newest first by bcDate.
 */
package com.bradarel.ziyue.square.utils;

import com.bradarel.ziyue.square.bean.SquareListBean;

import java.util.Comparator;

public class MySquareTimeComparator implements Comparator<SquareListBean.DataBean.ParamsBean.WeBroadcastsBean.BroadcastCommentListBean> {
    @Override
    public int compare(SquareListBean.DataBean.ParamsBean.WeBroadcastsBean.BroadcastCommentListBean o1, SquareListBean.DataBean.ParamsBean.WeBroadcastsBean.BroadcastCommentListBean o2) {
        // Passing o2 before o1 reverses ascending order: bcDate 200 sorts before 100.
        return Long.compare(o2.getBcDate(), o1.getBcDate());
    }
}

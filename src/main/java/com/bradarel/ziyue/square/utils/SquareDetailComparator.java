/*
 * Orders comment lists so that a larger bcDate comes earlier.
 */
package com.bradarel.ziyue.square.utils;

import com.bradarel.ziyue.square.bean.CommitBean;

import java.util.Comparator;

/**
 * Sorts comments by bcDate, newest first.
 */
public class SquareDetailComparator implements Comparator<CommitBean.DataBean.ParamsBean.BroadcastCommentBean> {
    @Override
    public int compare(CommitBean.DataBean.ParamsBean.BroadcastCommentBean o1, CommitBean.DataBean.ParamsBean.BroadcastCommentBean o2) {

        // Example: bcDates 300 and 500 give compare(500, 300) = 1, so 500 sorts first.
        return Long.compare(o2.getBcDate(), o1.getBcDate());
    }
}

/*
 * Sorts CommentListBean items oldest first, by commentime.
 */
package com.bradarel.ziyue.square.utils;

import com.bradarel.ziyue.square.bean.CommentListBean;

import java.util.Comparator;

public class SquareTimeComparator implements Comparator<CommentListBean> {
    //从低到高
    @Override
    public int compare(CommentListBean o1, CommentListBean o2) {

        // Example: 100 versus 200 returns -1, so 100 sorts first.
        return Long.compare(o1.getCommentime(), o2.getCommentime());
    }
}

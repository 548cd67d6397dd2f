/*
 * Callback hook that receives a SwipeMenu through create to fill it.
 */
package com.bradarel.ziyue.mall.wight.cplist;

public interface SwipeMenuCreator {

    void create(SwipeMenu menu);

}

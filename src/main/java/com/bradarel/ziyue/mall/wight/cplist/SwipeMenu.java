package com.bradarel.ziyue.mall.wight.cplist;

/**
 * The menu of a swipeable list row that a SwipeMenuCreator fills.
 */
public class SwipeMenu {
}

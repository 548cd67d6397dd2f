package com.bradarel.ziyue.base.util;

import java.util.List;

/**
 * Every check treats a null list the same as an empty one.
 */
public class ListUtils {

    /**
     * 判断是否不为空
     *
     * @return true 不为空，false 为空
     */
    public static boolean NotEmpty(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * 判断大于给定数目
     *
     * @return true 大于给定数目，否则为 false
     */
    public static boolean GreaterTo(List list, int limit) {
        // Strictly greater: a list of exactly limit items returns false.
        return list != null && list.size() > limit;
    }

    /**
     * 是否为空
     */
    public static boolean isEmpty(List list) {
        return !NotEmpty(list);
    }


    /**
     * 获取 list 大小
     */
    public static int getSize(List list) {
        return list != null ? list.size() : 0;
    }

}

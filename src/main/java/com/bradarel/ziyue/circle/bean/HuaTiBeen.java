/*
 * Pairs a title with a list of HuatiContentBeen items; the list starts as an empty ArrayList, so
 * getmList never returns null unless setmList was given null.
 */
package com.bradarel.ziyue.circle.bean;

import java.util.ArrayList;
import java.util.List;

public class HuaTiBeen {
    private String title;
    //话题内容
    private List<HuatiContentBeen> dataList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the live list, not a copy, so adding items through it changes this bean.
     */
    public List<HuatiContentBeen> getmList() {
        return dataList;
    }

    /**
     * Replaces the list reference, dropping the earlier list; passing null makes later getmList
     * calls return null.
     */
    public void setmList(List<HuatiContentBeen> dataList) {
        this.dataList = dataList;
    }

    @Override
    public String toString() {
        // Prints the list under the label mList, using the list's own toString for its items.
        return "HuaTiBeen{" +
                "title='" + title + '\'' +
                ", mList=" + dataList +
                '}';
    }
}

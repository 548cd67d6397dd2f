/*
 * Contract for loading one page of hot Mv items by category and weight.
 */
package com.bradarel.ziyue.home.presenter;

public interface HotMvPresenter {
    void loadHotMvs(String categoryId,String weight,String pageNo, String pageSize);
}

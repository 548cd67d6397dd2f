/*
 * Contract for loading one page of recommended Mv items.
 */
package com.bradarel.ziyue.home.presenter;

public interface NewRecommendPresenter {
    void loadRecommendMvs(String pageNo,String pageSize);
}

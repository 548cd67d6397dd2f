/*
 * Contract for loading one page of videos for a tuijian_type.
 */
package com.bradarel.ziyue.home.presenter;

public interface RecommendEveryPresenter {
   void getRecommendMvs(String pageNo, String pageSize,String tuijian_type);
}

/*
 * Contract for paged video loading, with an optional loading indicator.
 */
package com.bradarel.ziyue.home.presenter;

public interface VideoRandPresenter {
    void getVideos(String pageNo, String pageSize, String type);
    void getVideos(String pageNo, String pageSize, String type,boolean isShowLoading);

}

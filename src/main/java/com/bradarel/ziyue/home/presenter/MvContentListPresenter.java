/*
 * Contract for loading one page of a video's content list.
 */
package com.bradarel.ziyue.home.presenter;

public interface MvContentListPresenter {
   void addContentList(String videoId, String pageNo, String pageSize);
}

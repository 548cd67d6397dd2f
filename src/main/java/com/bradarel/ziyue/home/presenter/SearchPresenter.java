/*
 * Contract for loading one page of the Mv list matching a keyword.
 */
package com.bradarel.ziyue.home.presenter;

public interface SearchPresenter {
    void loadMvList(String keyword,String pageNo,String pageSize);
}

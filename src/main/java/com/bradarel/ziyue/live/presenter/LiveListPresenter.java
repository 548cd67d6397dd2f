/*
 * Contract taking label, pageNo and pageSize as strings, which are forwarded unchanged to the
 * model.
 */
package com.bradarel.ziyue.live.presenter;

public interface LiveListPresenter {
    void getLiveList(String label,String pageNo,String pageSize);
}

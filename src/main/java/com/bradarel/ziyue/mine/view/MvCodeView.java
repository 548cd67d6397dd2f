/*
 * Callback through which a view receives the result of a token request as a single string.
 */
package com.bradarel.ziyue.mine.view;

import com.bradarel.ziyue.base.YuBaseView;

public interface MvCodeView extends YuBaseView {
    /***
     * 获取token结果
     * @param result
     */
    void getToken(String result);
}

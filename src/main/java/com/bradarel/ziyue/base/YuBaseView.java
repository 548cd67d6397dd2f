/*
 * Callback for views that must show a load-failure message string.
 */
package com.bradarel.ziyue.base;

/**
 * 加载失败时给出提示
 */
public interface YuBaseView {
    void showLoadFailMsg(String error);
}

/*
 * Callbacks a presenter uses to drive its screen: toasts by text or id, navigation, finishing,
 * result codes, a Context and a no-network notice.
 */
package com.bradarel.ziyue.other.base;

import android.content.Context;

@SuppressWarnings("unused")
public interface IView {
     void showToask(String s);
     void showToask(int id);
     void toOtherActivity(Class<?> aClass);
     void toFinishActivity();
     void toResult(int reasultCode);
    Context getMyContext();
    void noNet();
}

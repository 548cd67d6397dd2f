/*
 * Hides the soft keyboard for whichever view of the given activity has focus, keeping the
 * InputMethodManager on the instance after its first lookup.
 */
package com.bradarel.ziyue.mine.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CloseSofteKeyBoard {


    InputMethodManager inputMethodManager;

    /**
     * 关闭系统键盘
     */
    public void colseKeyBoard(Context mContext,Activity mActivity){
        if (inputMethodManager==null){
            inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        View focusView = mActivity.getCurrentFocus();
        // With no focused view nothing happens. HIDE_NOT_ALWAYS leaves a keyboard on screen when
        // the user opened it explicitly.
        if (inputMethodManager.isActive() && focusView != null) {
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}

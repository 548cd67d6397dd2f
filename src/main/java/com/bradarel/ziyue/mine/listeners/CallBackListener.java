/*
 * Callback contract that reports an action as an int type, an int position and a message string.
 */
package com.bradarel.ziyue.mine.listeners;

public interface CallBackListener {

    void callBackAct(int type,int position,String msg);

}

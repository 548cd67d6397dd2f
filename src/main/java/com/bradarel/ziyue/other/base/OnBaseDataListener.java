/*
 * Callback pair for a load: onError receives a message, onNewData receives the typed result.
 */
package com.bradarel.ziyue.other.base;

@SuppressWarnings("unused")
public interface OnBaseDataListener<T> {
    void onError(String msg);
    void onNewData(T data);

}

/*
 * Raw-response callback: success delivers the response body as a string, failure a message, and
 * progress reports sizes, fraction and network speed.
 */
package com.bradarel.ziyue.mine.listeners;

public interface OnOkGoCallBackListener {

    void onSuccess(String responseInfo);

    void onFailuer(String message);

    void upProgress(long currentSize, long totalSize, float progress, long networkSpeed);

}

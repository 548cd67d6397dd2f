/*
 * Typed callback: a result of type T on success, a message string on failure, plus transfer
 * progress figures.
 */
package com.bradarel.ziyue.mine.listeners;

public interface DataCallBackListener<T> {
    void onSuccess(T t);

    void onFailuer(String message);

    void upProgress(long currentSize, long totalSize, float progress, long networkSpeed);
}

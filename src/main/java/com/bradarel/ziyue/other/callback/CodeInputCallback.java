/*
 * Callback that reports input one Character at a time, then the whole String, each paired with a
 * value of type T.
 */
package com.bradarel.ziyue.other.callback;

public interface CodeInputCallback<T> {
    void onInput(T image, Character value);

    void onInputFinish(T text, String value);
}

/*
 * Standalone view callback with a no-argument addChat notification and a hook for failure-message
 * text.
 */
package com.bradarel.ziyue.home.view;

public interface MvChatView {
    public void addChat();
    public void showLoadFailMsg(String msg);
}

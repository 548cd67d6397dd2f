/*
 * Plain holder for one chat message's text, sender name and avatar.
 */
package com.bradarel.ziyue.live.bean;

public class ChatMsgBean {
    public String content;
    public String username;
    public String avatar;
}

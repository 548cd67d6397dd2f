/*
 * Holds one name String, exposed read-only; nothing in the class sets it.
 */
package com.bradarel.ziyue.mine.beens;

public class MineChatBeen {
    private String name;

    public String getName() {
        return name;
    }
}

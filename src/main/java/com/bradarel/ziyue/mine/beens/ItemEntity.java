/*
 * Pairs a title String with an int type, both read-only through getters.
 */
package com.bradarel.ziyue.mine.beens;

public class ItemEntity {
    private String title;
    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}

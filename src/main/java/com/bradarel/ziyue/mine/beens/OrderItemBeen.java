/*
 * Holds one name string that outside code can read but not set; it stays null until something
 * inside the class assigns it.
 */
package com.bradarel.ziyue.mine.beens;

public class OrderItemBeen {
    private String name;

    public String getName() {
        return name;
    }
}
